package org.dalvelin.jcobridge.function;

import java.util.function.Consumer;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCConsumer
 *
 * @see JCListener
 * @see Consumer
 */
public final class JCConsumer extends JCListener implements Consumer {

    public JCConsumer(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public void accept(Object param1) {
        // Forwards the single argument to the "accept" event and expects no reply data.
        raiseEvent("accept", param1);
    }
}
