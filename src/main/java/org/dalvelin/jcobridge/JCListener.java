package org.dalvelin.jcobridge;

/**
 * Base of the listeners whose calls are raised as events to the handler that the native side keeps
 * under the listener's name
 */
public class JCListener {
    /**
     * Name of the listener on the native side
     */
    final String m_name;
    /**
     * Data stored by the handler of the last event
     */
    Object m_returnData;

    /**
     * Create the listener and register it on the native side
     *
     * @param name listener name
     * @throws JCNativeException if the native side cannot create it
     */
    public JCListener(String name) throws JCNativeException {
        m_name = name;
        // The native side may refuse the name. The exception then leaves the constructor, so no
        // listener object is made.
        create(name);
    }

    /**
     * Raise an event to the handler of this listener
     *
     * @param eventName name of the event
     * @param args      arguments of the event, null for none
     */
    public void raiseEvent(String eventName, Object... args) {
        // This is cleared before each raise. A handler that stores nothing then gives null, not
        // the data of the previous event.
        m_returnData = null;
        raise(m_name, eventName, args);
    }

    /**
     * Get the data stored by the handler of the last event
     *
     * @return the return data, if any
     */
    public Object getReturnData() {
        return m_returnData;
    }

    /**
     * Called by the native side to store the handler's result
     *
     * @param data the return data
     */
    void setReturnData(Object data) {
        m_returnData = data;
    }

    native void create(String name) throws JCNativeException;

    native void raise(String name, String eventName, Object... args);
}
