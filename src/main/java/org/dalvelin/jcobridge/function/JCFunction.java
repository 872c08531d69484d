/*
 * Maps Function.apply to an "apply" event on the listener and returns getReturnData as the result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.Function;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCFunction
 *
 * @see JCListener
 * @see Function
 */
public final class JCFunction extends JCListener implements Function {

    public JCFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public Object apply(Object param1) {
        // The single argument is passed through the varargs array as is.
        raiseEvent("apply", param1);
        return getReturnData();
    }
}
