/*
 * Converts IntToLongFunction.applyAsLong into an "applyAsLong" event and unboxes getReturnData as
 * the long result.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.IntToLongFunction;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntToLongFunction
 *
 * @see JCListener
 * @see IntToLongFunction
 */
public final class JCIntToLongFunction extends JCListener implements IntToLongFunction {

    public JCIntToLongFunction(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public long applyAsLong(int value) {
        raiseEvent("applyAsLong", value);
        // Requires a Long; an Integer result throws ClassCastException rather than widening.
        return (long) getReturnData();
    }

}
