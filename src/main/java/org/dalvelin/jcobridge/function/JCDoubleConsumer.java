/*
 * Raises an "accept" event on the listener for each DoubleConsumer.accept call.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.DoubleConsumer;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCDoubleConsumer
 *
 * @see JCListener
 * @see DoubleConsumer
 */
public final class JCDoubleConsumer extends JCListener implements DoubleConsumer {

    public JCDoubleConsumer(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public void accept(double param1) {
        // The double is autoboxed to a Double inside the varargs array.
        raiseEvent("accept", param1);
    }
}
