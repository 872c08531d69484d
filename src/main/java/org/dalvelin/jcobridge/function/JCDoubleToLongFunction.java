/*
 * Converts DoubleToLongFunction.applyAsLong into an "applyAsLong" event and unboxes getReturnData
 * as the long result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoubleToLongFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoubleToLongFunction
 *
 * @see JCListener
 * @see DoubleToLongFunction
 */
public final class JCDoubleToLongFunction extends JCListener implements DoubleToLongFunction {

    public JCDoubleToLongFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public long applyAsLong(double value) {
        raiseEvent("applyAsLong", value);
        // Casting Object to long requires a Long; an Integer 5 throws ClassCastException rather
        // than widening.
        return (long) getReturnData();
    }

}
