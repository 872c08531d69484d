/*
 * Tests listeners whose calls are raised to handlers registered with JCHost.handle. Function
 * listeners return their handler's result, and a handler that returns null or a missing handler
 * both make the call fail. The window adapter raises one event per callback.
 */
package org.dalvelin.jcobridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.dalvelin.jcobridge.function.JCIntPredicate;
import org.dalvelin.jcobridge.function.JCIntSupplier;
import org.dalvelin.jcobridge.function.JCIntUnaryOperator;
import org.dalvelin.jcobridge.specialized.JCWindowAdapter;
import org.junit.BeforeClass;
import org.junit.Test;

import jchost.JCHost;

public class JCListenerTest {

    @BeforeClass
    public static void startHost() {
        JCHost.start();
    }

    @Test
    public void functionsRaiseTheirMethodAndReturnTheHandlersResult() throws Exception {
        // The handler answers only the applyAsInt event; any other event name yields null.
        JCHost.handle("square", (event, args) -> event.equals("applyAsInt") ? (int) args[0] * (int) args[0] : null);
        JCHost.handle("even", (event, args) -> event.equals("test") && (int) args[0] % 2 == 0);
        // filter keeps 2 and 4, and map squares them to 4 and 16.
        int[] result = IntStream.of(1, 2, 3, 4).filter(new JCIntPredicate("even")).map(new JCIntUnaryOperator("square")).toArray();
        assertArrayEquals(new int[]{4, 16}, result);
    }

    @Test
    public void aHandlerThatStoresNothingFailsAPrimitiveResult() throws Exception {
        JCHost.handle("nothing", (event, args) -> null);
        JCIntSupplier supplier = new JCIntSupplier("nothing");
        // The handler returns null, so the test expects getAsInt to throw NullPointerException,
        // since there is no int to return.
        assertThrows(NullPointerException.class, supplier::getAsInt);
    }

    @Test
    public void aListenerWithNoHandlerIsRefused() {
        // No handler is registered under this name, so JCHost.listen would refuse it; the test
        // expects construction to throw JCNativeException.
        assertThrows(JCNativeException.class, () -> new JCIntSupplier("no handler"));
    }

    @Test
    public void windowAdapterRaisesEachCallbacksName() throws Exception {
        List<String> raised = new ArrayList<>();
        // Each entry joins the event name, the argument count and the first argument, giving the
        // method's name followed by 1null.
        JCHost.handle("window", (event, args) -> raised.add(event + args.length + args[0]));
        JCWindowAdapter adapter = new JCWindowAdapter("window");
        List<String> expected = new ArrayList<>();
        for (Method callback : JCWindowAdapter.class.getDeclaredMethods()) {
            // The cast passes one null argument rather than a null argument array.
            callback.invoke(adapter, (Object) null);
            expected.add(callback.getName() + "1null");
        }
        // expected is built in the same loop as the calls, so the two lists match whatever order
        // getDeclaredMethods gives.
        assertEquals(10, raised.size());
        assertEquals(expected, raised);
    }
}
