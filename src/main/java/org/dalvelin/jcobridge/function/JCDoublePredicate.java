/*
 * Answers DoublePredicate.test by raising a "test" event with the boxed value and unboxing
 * getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoublePredicate;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoublePredicate
 *
 * @see JCListener
 * @see DoublePredicate
 */
public final class JCDoublePredicate extends JCListener implements DoublePredicate {

    public JCDoublePredicate(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public boolean test(double param1) {
        raiseEvent("test", param1);
        // Requires a Boolean result; null throws NullPointerException, any other type
        // ClassCastException.
        return (boolean) getReturnData();
    }
}
