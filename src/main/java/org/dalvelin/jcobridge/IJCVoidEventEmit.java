package org.dalvelin.jcobridge;

/**
 * Receives the events of the other side that it is subscribed to
 */
public interface IJCVoidEventEmit {
    /**
     * Called when the subscribed event is raised
     *
     * @param params list of params passed by the event
     */
    void EventRaised(Object... params);
}
