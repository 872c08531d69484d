package org.dalvelin.jcobridge.function;

import java.util.function.LongConsumer;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * Class that extends JCListener for JCLongConsumer
 *
 * @see JCListener
 * @see LongConsumer
 */
public final class JCLongConsumer extends JCListener implements LongConsumer {

    public JCLongConsumer(String name) throws JCNativeException {
        super(name);
    }

    @Override
    public void accept(long param1) {
        // The long is boxed and sent with the "accept" event, and any stored reply data is
        // ignored.
        raiseEvent("accept", param1);
    }
}
