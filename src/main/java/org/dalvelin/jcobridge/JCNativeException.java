package org.dalvelin.jcobridge;

/**
 * Exception thrown when a call fails on the native side
 */
public class JCNativeException extends Exception {

    /**
     * Create the exception with the failure told by the native side
     *
     * @param message description of the failure
     */
    public JCNativeException(String message) {
        // The message is the only detail carried; there is no cause.
        super(message);
    }
}
