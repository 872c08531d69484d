package org.dalvelin.jcobridge;

/**
 * Extend JCHandler to represent a Java Type reference and to invoke methods and properties
 */
public final class JCType extends JCHandler {

    JCType(JCOBridge bridge, long nativeHandle) {
        super(bridge, nativeHandle);
    }

    JCType(long bridgeHandle, long nativeHandle) {
        super(bridgeHandle, nativeHandle);
    }

    /**
     * Hashing and text both come from the native side, so two handles to the same Java type match
     * there and not by Java identity.
     */
    @Override
    public int hashCode() {
        return hashCodeNative(getBridgeReference(), getReference());
    }

    @Override
    public String toString() {
        return toStringNative(getBridgeReference(), getReference());
    }

    /**
     * The native reference is released only when the collector finalizes this object, so its
     * lifetime follows Java garbage collection.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // release reference on JVM
        release(getBridgeReference(), getReference());
    }

    /**
     * Call constructor on current JCType
     *
     * @param params constructor parameters
     * @return a new Object related to current JCType constructor
     * @throws JCNativeException
     */
    public Object NewObject(Object... params) throws JCNativeException {
        // The bridge and type handles travel with every call; the native side resolves both, so
        // neither may be stale.
        return newObject(getBridgeReference(), getReference(), params);
    }

    /**
     * Invoke a method on the Java Type instance.
     * <p>
     * In case of <b>overloading a string representation of the params can be passed as below:</b><br>
     * <i>method(JCObject)</i> in case of single param overload
     * <i>method(JCObject, JCObject)</i> in case of multiple param overload
     *
     * @param methodName name of method to call
     * @param params     parameters passed to method
     * @return an object that represents return value, if any
     * @throws JCNativeException
     */
    public Object Invoke(String methodName, Object... params)
            throws JCNativeException {
        // The false flag picks instance dispatch; InvokeOnType passes true to dispatch on the type
        // itself.
        return this.invoke(getBridgeReference(), getReference(), false, methodName, params);
    }

    /**
     * Get property value
     *
     * @param propertyName property name
     * @return an object that represents property value, if any
     * @throws JCNativeException
     */
    public Object Get(String propertyName) throws JCNativeException {
        // The first flag chooses field over property and the second is the strict flag; GetOnType
        // sets strict and GetField sets field.
        return this.get(getBridgeReference(), getReference(), false, false, propertyName);
    }

    /**
     * Get field value
     *
     * @param fieldName property name
     * @return an object that represents property value, if any
     * @throws JCNativeException
     */
    public Object GetField(String fieldName) throws JCNativeException {
        return this.get(getBridgeReference(), getReference(), true, false, fieldName);
    }

    /**
     * Set property value
     *
     * @param propertyName  property name
     * @param propertyValue property value
     * @return current object
     * @throws JCNativeException
     */
    public JCType Set(String propertyName, Object propertyValue)
            throws JCNativeException {
        // Returns the native result as a JCType, which the documentation describes as the current
        // object, so calls can be chained.
        return this.set(getBridgeReference(), getReference(), false, false, propertyName, propertyValue);
    }

    /**
     * Set field value
     *
     * @param fieldName  property name
     * @param fieldValue property value
     * @return current object
     * @throws JCNativeException
     */
    public JCType SetField(String fieldName, Object fieldValue)
            throws JCNativeException {
        return this.set(getBridgeReference(), getReference(), true, false, fieldName, fieldValue);
    }

    /**
     * Invoke a method on the Java Type.
     * <p>
     * In case of <b>overloading a string representation of the params can be passed as below:</b><br>
     * <i>method(JCObject)</i> in case of single param overload
     * <i>method(JCObject, JCObject)</i> in case of multiple param overload
     *
     * @param methodName name of method to call
     * @param params     parameters passed to method
     * @return an object that represents return value, if any
     * @throws JCNativeException
     */
    public Object InvokeOnType(String methodName, Object... params)
            throws JCNativeException {
        return this.invoke(getBridgeReference(), getReference(), true, methodName, params);
    }

    /**
     * Get property value
     *
     * @param propertyName property name
     * @return an object that represents property value, if any
     * @throws JCNativeException
     */
    public Object GetOnType(String propertyName) throws JCNativeException {
        return this.get(getBridgeReference(), getReference(), false, true, propertyName);
    }

    native int hashCodeNative(long bridgeReference, long reference);

    native String toStringNative(long bridgeReference, long reference);

    native Object newObject(long bridgeReference, long reference, Object... params) throws JCNativeException;

    native Object invoke(long bridgeReference, long reference, boolean onType, String methodName, Object... params) throws JCNativeException;

    native Object get(long bridgeReference, long reference, boolean field, boolean strict, String propertyName) throws JCNativeException;

    native JCType set(long bridgeReference, long reference, boolean field, boolean strict, String propertyName, Object propertyValue) throws JCNativeException;

    native void release(long bridgeReference, long reference);
}
