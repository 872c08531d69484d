/*
 * Answers DoubleSupplier.getAsDouble by raising a "getAsDouble" event with no arguments and
 * unboxing getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoubleSupplier;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoubleSupplier
 *
 * @see JCListener
 * @see DoubleSupplier
 */
public final class JCDoubleSupplier extends JCListener implements DoubleSupplier {

    public JCDoubleSupplier(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public double getAsDouble() {
        // Casting null to Object[] sends a null argument array rather than one null element.
        raiseEvent("getAsDouble", (Object[]) null);
        return (double) getReturnData();
    }
}
