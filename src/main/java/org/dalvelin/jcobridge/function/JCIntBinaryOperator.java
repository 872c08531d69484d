/*
 * Sends both IntBinaryOperator operands to the listener as an "applyAsInt" event and unboxes
 * getReturnData as the int result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.IntBinaryOperator;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntBinaryOperator
 *
 * @see JCListener
 * @see IntBinaryOperator
 */
public final class JCIntBinaryOperator extends JCListener implements IntBinaryOperator {

    public JCIntBinaryOperator(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public int applyAsInt(int left, int right) {
        raiseEvent("applyAsInt", left, right);
        // Requires an Integer; a Long 7 throws ClassCastException, null throws
        // NullPointerException.
        return (int) getReturnData();
    }

}
