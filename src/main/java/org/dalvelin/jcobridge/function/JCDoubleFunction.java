/*
 * Maps DoubleFunction.apply to an "apply" event on the listener and returns getReturnData
 * unchanged.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoubleFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoubleFunction
 *
 * @see JCListener
 * @see DoubleFunction
 */
public final class JCDoubleFunction extends JCListener implements DoubleFunction {

    public JCDoubleFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public Object apply(double value) {
        // The primitive value travels autoboxed as a Double, so the handler sees an object.
        raiseEvent("apply", value);
        return getReturnData();
    }

}
