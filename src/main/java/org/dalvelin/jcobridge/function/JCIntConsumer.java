package org.dalvelin.jcobridge.function;

import java.util.function.IntConsumer;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCIntConsumer
 *
 * @see JCListener
 * @see IntConsumer
 */
public final class JCIntConsumer extends JCListener implements IntConsumer {

    public JCIntConsumer(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public void accept(int param1) {
        // The int is boxed and sent with the "accept" event, and nothing comes back to the caller.
        raiseEvent("accept", param1);
    }
}
