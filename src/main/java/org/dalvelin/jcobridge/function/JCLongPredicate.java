/*
 * Answers LongPredicate.test by raising a "test" event with the boxed long and unboxing
 * getReturnData.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.LongPredicate;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCLongPredicate
 *
 * @see JCListener
 * @see LongPredicate
 */
public final class JCLongPredicate extends JCListener implements LongPredicate {

    public JCLongPredicate(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public boolean test(long param1) {
        raiseEvent("test", param1);
        // The cast needs a Boolean; null throws NullPointerException, other types
        // ClassCastException.
        return (boolean) getReturnData();
    }
}
