/*
 * Converts DoubleToIntFunction.applyAsInt into an "applyAsInt" event and unboxes getReturnData as
 * the int result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoubleToIntFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoubleToIntFunction
 *
 * @see JCListener
 * @see DoubleToIntFunction
 */
public final class JCDoubleToIntFunction extends JCListener implements DoubleToIntFunction {

    public JCDoubleToIntFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public int applyAsInt(double value) {
        raiseEvent("applyAsInt", value);
        // Casting Object to int requires an Integer; a Double 3.0 or a Long throws
        // ClassCastException rather than converting.
        return (int) getReturnData();
    }

}
