/*
 * Sends both LongBinaryOperator operands to the listener as an "applyAsLong" event and unboxes
 * getReturnData as the long result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.LongBinaryOperator;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCLongBinaryOperator
 *
 * @see JCListener
 * @see LongBinaryOperator
 */
public final class JCLongBinaryOperator extends JCListener implements LongBinaryOperator {

    public JCLongBinaryOperator(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public long applyAsLong(long left, long right) {
        raiseEvent("applyAsLong", left, right);
        // Requires a Long; an Integer 4 throws ClassCastException, null throws
        // NullPointerException.
        return (long) getReturnData();
    }

}
