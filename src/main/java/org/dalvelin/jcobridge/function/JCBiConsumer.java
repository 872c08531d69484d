/*
 * Forwards each BiConsumer.accept call to the listener as an "accept" event carrying both
 * arguments, with nothing returned.
 */
package org.dalvelin.jcobridge.function;

import java.util.function.BiConsumer;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCBiConsumer
 *
 * @see JCListener
 * @see BiConsumer
 */
public final class JCBiConsumer extends JCListener implements BiConsumer {

    public JCBiConsumer(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public void accept(Object param1, Object param2) {
        // Both arguments are passed through the varargs array unchanged.
        raiseEvent("accept", param1, param2);
    }
}
