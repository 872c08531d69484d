/*
 * Answers IntPredicate.test by raising a "test" event with the boxed int and unboxing
 * getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.IntPredicate;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntPredicate
 *
 * @see JCListener
 * @see IntPredicate
 */
public final class JCIntPredicate extends JCListener implements IntPredicate {

    public JCIntPredicate(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public boolean test(int param1) {
        raiseEvent("test", param1);
        // The cast needs a Boolean; null throws NullPointerException, other types
        // ClassCastException.
        return (boolean) getReturnData();
    }
}
