/*
 * Adapts BinaryOperator.apply to the listener: both operands go out as an "apply" event, then
 * getReturnData is returned.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.BinaryOperator;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCBinaryOperator
 *
 * @see JCListener
 * @see BinaryOperator
 */
public final class JCBinaryOperator extends JCListener implements BinaryOperator {

    public JCBinaryOperator(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public Object apply(Object param1, Object param2) {
        raiseEvent("apply", param1, param2);
        // Returned without a cast, so nothing here checks that it matches the operand type.
        return getReturnData();
    }
}
