/*
 * Converts IntToDoubleFunction.applyAsDouble into an "applyAsDouble" event and unboxes
 * getReturnData as the double result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.IntToDoubleFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntToDoubleFunction
 *
 * @see JCListener
 * @see IntToDoubleFunction
 */
public final class JCIntToDoubleFunction extends JCListener implements IntToDoubleFunction {

    public JCIntToDoubleFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public double applyAsDouble(int value) {
        raiseEvent("applyAsDouble", value);
        // Requires a Double; an Integer 3 throws ClassCastException rather than converting to 3.0.
        return (double) getReturnData();
    }

}
