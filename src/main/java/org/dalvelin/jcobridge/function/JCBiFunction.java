/*
 * Turns BiFunction.apply into an "apply" event on the listener, then returns getReturnData as the
 * result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.BiFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCBiFunction
 *
 * @see JCListener
 * @see BiFunction
 */
public final class JCBiFunction extends JCListener implements BiFunction {

    public JCBiFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public Object apply(Object param1, Object param2) {
        raiseEvent("apply", param1, param2);
        // No cast is applied, so the value is returned whatever its runtime type, null included.
        return getReturnData();
    }
}
