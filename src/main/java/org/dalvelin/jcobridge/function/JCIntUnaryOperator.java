/*
 * Sends the IntUnaryOperator operand to the listener as an "applyAsInt" event and unboxes
 * getReturnData as the int result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.IntUnaryOperator;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntUnaryOperator
 *
 * @see JCListener
 * @see IntUnaryOperator
 */
public final class JCIntUnaryOperator extends JCListener implements IntUnaryOperator {

    public JCIntUnaryOperator(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public int applyAsInt(int operand) {
        raiseEvent("applyAsInt", operand);
        // Requires an Integer; null throws NullPointerException, other types ClassCastException.
        return (int) getReturnData();
    }

}
