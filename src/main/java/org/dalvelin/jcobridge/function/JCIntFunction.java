/*
 * Maps IntFunction.apply to an "apply" event on the listener and returns getReturnData without a
 * cast.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.IntFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntFunction
 *
 * @see JCListener
 * @see IntFunction
 */
public final class JCIntFunction extends JCListener implements IntFunction {

    public JCIntFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public Object apply(int param1) {
        // The int argument is autoboxed to an Integer in the varargs array.
        raiseEvent("apply", param1);
        return getReturnData();
    }
}
