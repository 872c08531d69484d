/*
 * Drives JCType against the host's reflection on classes of this JVM. It covers static calls and
 * fields, members of the Class object, properties through getters and setters, constructors and
 * JCRefOut holders. It also covers delegates and event emitters passed as proxies, and failures
 * that surface as JCNativeException. The nested Settings class gives static state to write and
 * read back through the host.
 */
package org.dalvelin.jcobridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerArray;

import javax.swing.Timer;

import org.junit.Test;

import jchost.JCHost;

public class JCTypeTest {

    /**
     * Members are public and static so the host's reflection can reach them: count as a field, and
     * name as a property through getName and setName.
     */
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

    @Test
    public void reachesTheTypeThroughTheHost() throws Exception {
        JCType math = JCHost.type("java.lang.Math");
        // A boxed argument matches only its own primitive, so two Integers fit max(int,int) alone.
        assertEquals(7, math.Invoke("max", 3, 7));
        assertEquals(Math.PI, math.GetField("PI"));
        // The OnType forms act on the Class object: simpleName is read through getSimpleName, and
        // interface through isInterface.
        assertEquals("Math", math.InvokeOnType("getSimpleName"));
        assertEquals("Math", math.GetOnType("simpleName"));
        assertEquals(false, math.GetOnType("interface"));
        assertEquals("java.lang.Math", math.toString());
        // The host's hash is the class's own hashCode, so two handles on one class hash alike.
        assertEquals(JCHost.type("java.lang.Math").hashCode(), math.hashCode());
        assertEquals("ab", JCHost.type("java.lang.StringBuilder").NewObject("ab").toString());

        JCType string = JCHost.type("java.lang.String");
        char[] chars = {'a', 'b'};
        // A name with parameter types picks that overload: valueOf(char[]) builds "ab", while
        // valueOf(Object) gives the array's default text, starting with [C@.
        assertEquals("ab", string.Invoke("valueOf(char[])", (Object) chars));
        assertTrue(((String) string.Invoke("valueOf(Object)", (Object) chars)).startsWith("[C@"));

        JCType settings = JCHost.type(Settings.class.getName());
        // Set and SetField both return the same JCType, so calls can chain.
        assertSame(settings, settings.Set("name", "b").SetField("count", 3));
        assertEquals("b", settings.Get("name"));
        assertEquals(3, settings.GetField("count"));
    }

    @Test
    public void aRefOutHolderIsFilledInPlace() throws Exception {
        AtomicIntegerArray holder = new AtomicIntegerArray(new int[]{3, 1, 2});
        // sort receives an int[] copy, and afterwards the host writes the sorted values back into
        // the holder, giving [1, 2, 3].
        JCHost.type("java.util.Arrays").Invoke("sort", JCRefOut.Create(holder));
        assertEquals("[1, 2, 3]", holder.toString());
    }

    /**
     * Counts down on its first invocation, so await can tell that the delegate ran.
     */
    static class Counted extends JCVoidDelegate {
        final CountDownLatch m_invoked = new CountDownLatch(1);

        Counted(String delegateTypeName) {
            super(delegateTypeName);
        }

        Counted(JCType delegateType) {
            super(delegateType);
        }

        @Override
        public void DelegateInvoked(Object... params) {
            m_invoked.countDown();
        }
    }

    @Test
    public void aDelegateOfTheHostReachesDelegateInvoked() throws Exception {
        // The Runnable type is given once by name and once as a JCType; either way the host passes
        // a Runnable proxy to the Thread constructor.
        for (Counted delegate : new Counted[]{new Counted("java.lang.Runnable"), new Counted(JCHost.type("java.lang.Runnable"))}) {
            ((Thread) JCHost.type("java.lang.Thread").NewObject(delegate)).start();
            assertTrue(delegate.m_invoked.await(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void anEventOfTheHostReachesEventRaised() throws Exception {
        BlockingQueue<Object> raised = new LinkedBlockingQueue<>();
        // The only public Timer constructor takes an int and an ActionListener, so the emitter
        // becomes an ActionListener proxy whose calls reach EventRaised.
        Timer timer = (Timer) JCHost.type("javax.swing.Timer").NewObject(1, new JCVoidEventEmit() {
            @Override
            public void EventRaised(Object... params) {
                raised.add(params[0]);
            }
        });
        // One firing is enough; poll then waits up to ten seconds for its event.
        timer.setRepeats(false);
        timer.start();
        assertTrue(raised.poll(10, TimeUnit.SECONDS) instanceof ActionEvent);
    }

    @Test
    public void failuresOfTheHostReachTheCaller() throws Throwable {
        JCType math = JCHost.type("java.lang.Math");
        // No method is named nothing, so the message names the member java.lang.Math.nothing.
        String message = assertThrows(JCNativeException.class, () -> math.Invoke("nothing", 1)).getMessage();
        assertTrue(message, message.contains("java.lang.Math.nothing"));
        // Strings fit no max overload.
        assertThrows(JCNativeException.class, () -> math.Invoke("max", "a", "b"));
        // parseInt's own NumberFormatException comes back as JCNativeException.
        assertThrows(JCNativeException.class, () -> JCHost.type("java.lang.Integer").Invoke("parseInt", "x"));
        assertThrows(JCNativeException.class, () -> JCHost.type("no.such.Type"));
        // finalize releases the handle, so a later call on it finds no type and throws.
        math.finalize();
        assertThrows(JCNativeException.class, () -> math.Invoke("max", 3, 7));
    }
}
