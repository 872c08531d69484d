/*
 * Sends the DoubleUnaryOperator operand to the listener as an "applyAsDouble" event and unboxes
 * getReturnData as the result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoubleUnaryOperator;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoubleUnaryOperator
 *
 * @see JCListener
 * @see DoubleUnaryOperator
 */
public final class JCDoubleUnaryOperator extends JCListener implements DoubleUnaryOperator {

    public JCDoubleUnaryOperator(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public double applyAsDouble(double left) {
        raiseEvent("applyAsDouble", left);
        // Requires a Double; an Integer or Float result throws ClassCastException, null
        // NullPointerException.
        return (double) getReturnData();
    }

}
