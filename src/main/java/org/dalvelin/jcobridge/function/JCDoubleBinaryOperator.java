/*
 * Sends both applyAsDouble operands to the listener as an event and unboxes getReturnData as the
 * double result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoubleBinaryOperator;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoubleBinaryOperator
 *
 * @see JCListener
 * @see DoubleBinaryOperator
 */
public final class JCDoubleBinaryOperator extends JCListener implements DoubleBinaryOperator {

    public JCDoubleBinaryOperator(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public double applyAsDouble(double left, double right) {
        raiseEvent("applyAsDouble", left, right);
        // The cast needs a Double: an Integer result such as 2 throws ClassCastException, and null
        // throws NullPointerException.
        return (double) getReturnData();
    }

}
