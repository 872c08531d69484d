/*
 * Answers IntSupplier.getAsInt by raising a "getAsInt" event with no arguments and unboxing
 * getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.IntSupplier;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntSupplier
 *
 * @see JCListener
 * @see IntSupplier
 */
public final class JCIntSupplier extends JCListener implements IntSupplier {

    public JCIntSupplier(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public int getAsInt() {
        // The argument array itself is null, not an array holding one null.
        raiseEvent("getAsInt", (Object[]) null);
        return (int) getReturnData();
    }
}
