package org.dalvelin.jcobridge;

/**
 * One bridge of the native side, known there by its reference; the native side creates it
 */
public final class JCOBridge {
    /**
     * Reference of the bridge on the native side
     */
    final long m_bridgeReference;

    /**
     * Package-private, so only this package or native code makes a bridge.
     */
    JCOBridge(long bridgeReference) {
        m_bridgeReference = bridgeReference;
    }
}
