/*
 * Answers LongSupplier.getAsLong by raising a "getAsLong" event with no arguments and unboxing
 * getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.LongSupplier;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCLongSupplier
 *
 * @see JCListener
 * @see LongSupplier
 */
public final class JCLongSupplier extends JCListener implements LongSupplier {

    public JCLongSupplier(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public long getAsLong() {
        // A null argument array is sent, not an array holding one null.
        raiseEvent("getAsLong", (Object[]) null);
        return (long) getReturnData();
    }
}
