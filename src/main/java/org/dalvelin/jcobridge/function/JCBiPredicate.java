/*
 * Answers BiPredicate.test by raising a "test" event with both arguments and unboxing
 * getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.BiPredicate;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCBiPredicate
 *
 * @see JCListener
 * @see BiPredicate
 */
public final class JCBiPredicate extends JCListener implements BiPredicate {

    public JCBiPredicate(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public boolean test(Object param1, Object param2) {
        raiseEvent("test", param1, param2);
        // The cast needs a Boolean; null throws NullPointerException and any other type throws
        // ClassCastException.
        return (boolean) getReturnData();
    }
}
