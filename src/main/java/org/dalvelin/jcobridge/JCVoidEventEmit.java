/*
 * Abstract IJCVoidEventEmit base that leaves EventRaised for subclasses to implement.
 */
package org.dalvelin.jcobridge;

public abstract class JCVoidEventEmit implements IJCVoidEventEmit {
    @Override
    public abstract void EventRaised(Object... params);
}
