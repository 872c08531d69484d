package org.dalvelin.jcobridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import jchost.JCHost;

public class JCTypeTest {

    public static class Settings {
        public static int count;
        private static String s_name = "a";

        public static String getName() {
            return s_name;
        }

        public static void setName(String name) {
            s_name = name;
        }
    }

    @BeforeClass
    public static void startHost() {
        JCHost.start();
    }

    @Test
    public void reachesTheTypeThroughTheHost() throws Exception {
        JCType math = JCHost.type("java.lang.Math");
        assertEquals(7, math.Invoke("max", 3, 7));
        assertEquals(Math.PI, math.GetField("PI"));
        assertEquals("Math", math.InvokeOnType("getSimpleName"));
        assertEquals("Math", math.GetOnType("simpleName"));
        assertEquals(false, math.GetOnType("interface"));
        assertEquals("java.lang.Math", math.toString());
        assertEquals(JCHost.type("java.lang.Math").hashCode(), math.hashCode());
        assertEquals("ab", JCHost.type("java.lang.StringBuilder").NewObject("ab").toString());

        JCType string = JCHost.type("java.lang.String");
        char[] chars = {'a', 'b'};
        assertEquals("ab", string.Invoke("valueOf(char[])", (Object) chars));
        assertTrue(((String) string.Invoke("valueOf(Object)", (Object) chars)).startsWith("[C@"));

        JCType settings = JCHost.type(Settings.class.getName());
        assertSame(settings, settings.Set("name", "b").SetField("count", 3));
        assertEquals("b", settings.Get("name"));
        assertEquals(3, settings.GetField("count"));
    }

    @Test
    public void failuresOfTheHostReachTheCaller() throws Throwable {
        JCType math = JCHost.type("java.lang.Math");
        String message = assertThrows(JCNativeException.class, () -> math.Invoke("nothing", 1)).getMessage();
        assertTrue(message, message.contains("java.lang.Math.nothing"));
        assertThrows(JCNativeException.class, () -> math.Invoke("max", "a", "b"));
        assertThrows(JCNativeException.class, () -> JCHost.type("java.lang.Integer").Invoke("parseInt", "x"));
        assertThrows(JCNativeException.class, () -> JCHost.type("no.such.Type"));
        math.finalize();
        assertThrows(JCNativeException.class, () -> math.Invoke("max", 3, 7));
    }
}
