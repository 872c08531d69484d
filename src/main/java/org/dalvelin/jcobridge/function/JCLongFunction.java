/*
 * Maps LongFunction.apply to an "apply" event on the listener and returns getReturnData without a
 * cast.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.LongFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCLongFunction
 *
 * @see JCListener
 * @see LongFunction
 */
public final class JCLongFunction extends JCListener implements LongFunction {

    public JCLongFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public Object apply(long param1) {
        // The long argument is autoboxed to a Long in the varargs array.
        raiseEvent("apply", param1);
        return getReturnData();
    }
}
