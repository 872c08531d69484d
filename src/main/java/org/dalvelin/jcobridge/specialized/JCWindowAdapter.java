/*
 * Relays every AWT window, window-state and window-focus callback to the inherited raiseEvent,
 * tagged with the name of the method that received it, so one instance can be registered as all
 * three listener kinds.
 */
package org.dalvelin.jcobridge.specialized;

import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;
import java.awt.event.WindowStateListener;

import org.dalvelin.jcobridge.JCListener;
import org.dalvelin.jcobridge.JCNativeException;

/**
 * This class is the specialized class to handle events of 
 * awt elements.
 */
public class JCWindowAdapter extends JCListener implements WindowListener, WindowStateListener, WindowFocusListener {

    /**
     * Create listener
     * 
     * @throws JCNativeException if the listener cannot be created
     */
    public JCWindowAdapter(String listenerName) throws JCNativeException {
        // Any JCNativeException from the JCListener constructor propagates, so no adapter is
        // returned.
        super(listenerName);
    }

    
    /**
     * Each string equals its method's name, which is all that tells apart callbacks sharing the
     * WindowEvent type.
     */
    @Override
    public void windowActivated(java.awt.event.WindowEvent e) {
        raiseEvent("windowActivated", e);
    }

    @Override
    public void windowClosed(java.awt.event.WindowEvent e) {
        raiseEvent("windowClosed", e);
    }

    @Override
    public void windowClosing(java.awt.event.WindowEvent e) {
        raiseEvent("windowClosing", e);
    }

    @Override
    public void windowDeactivated(java.awt.event.WindowEvent e) {
        raiseEvent("windowDeactivated", e);
    }

    @Override
    public void windowDeiconified(java.awt.event.WindowEvent e) {
        raiseEvent("windowDeiconified", e);
    }

    /**
     * This callback comes from WindowFocusListener, not WindowListener, yet takes the same
     * raiseEvent path.
     */
    @Override
    public void windowGainedFocus(java.awt.event.WindowEvent e) {
        raiseEvent("windowGainedFocus", e);
    }

    @Override
    public void windowIconified(java.awt.event.WindowEvent e) {
        raiseEvent("windowIconified", e);
    }

    @Override
    public void windowLostFocus(java.awt.event.WindowEvent e) {
        raiseEvent("windowLostFocus", e);
    }

    @Override
    public void windowOpened(java.awt.event.WindowEvent e) {
        raiseEvent("windowOpened", e);
    }

    /**
     * The state change is passed along unread.
     */
    @Override
    public void windowStateChanged(java.awt.event.WindowEvent e) {
        raiseEvent("windowStateChanged", e);
    }
    
}
