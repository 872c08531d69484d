/*
 * Answers BooleanSupplier.getAsBoolean by raising a "getAsBoolean" event with no arguments and
 * unboxing getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.BooleanSupplier;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCBooleanSupplier
 *
 * @see JCListener
 * @see BooleanSupplier
 */
public final class JCBooleanSupplier extends JCListener implements BooleanSupplier {

    public JCBooleanSupplier(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public boolean getAsBoolean() {
        // The cast passes a null array itself, not an array holding one null element.
        raiseEvent("getAsBoolean", (Object[]) null);
        return (boolean) getReturnData();
    }
}
