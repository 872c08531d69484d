package org.dalvelin.jcobridge;

/**
 * Base of the objects that stand for an object of the native side
 */
public abstract class JCHandler {
    /**
     * Reference of the bridge that holds the object
     */
    final long m_bridgeReference;
    /**
     * Reference of the object on the native side
     */
    final long m_reference;

    /**
     * Only the bridge's reference is kept, not the JCOBridge object itself.
     */
    JCHandler(JCOBridge bridge, long reference) {
        this(bridge.m_bridgeReference, reference);
    }

    /**
     * The references are only stored here; nothing checks them.
     */
    JCHandler(long bridgeReference, long reference) {
        m_bridgeReference = bridgeReference;
        m_reference = reference;
    }

    /**
     * Get the bridge reference
     *
     * @return reference of the bridge on the native side
     */
    public long getBridgeReference() {
        return m_bridgeReference;
    }

    /**
     * Get the object reference
     *
     * @return reference of the object on the native side
     */
    public long getReference() {
        return m_reference;
    }
}
