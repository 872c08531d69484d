package org.dalvelin.jcobridge;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Allow datatype referencing and out parameter definition
 *
 * @param <T> data type to be passed
 */
public final class JCRefOut<T> {
    /**
     * Only the deprecated CreateRef sets this to true; every Create overload builds an out holder.
     */
    boolean mIsRef = false;
    Object mrefObj;

    /**
     * Internal call
     *
     * @param obj
     * @param isRef
     */
    JCRefOut(T obj, boolean isRef) {
        mIsRef = isRef;
        mrefObj = obj;
    }

    /**
     * Internal call
     *
     * @param objArr
     * @param isRef
     */
    JCRefOut(T[] objArr, boolean isRef) {
        mIsRef = isRef;
        mrefObj = objArr;
    }

    /**
     * Create a Ref instance of object to be passed as arguments
     *
     * @param refObj
     * @param <T>
     * @return a new object with a reference instance of obj
     * @deprecated replaced by {@link JCRefOut#Create(java.lang.Object) }
     */
    @Deprecated
    public static <T> JCRefOut<T> CreateRef(T refObj) {
        return new JCRefOut<>(refObj, true);
    }

    /**
     * Create a Out instance of object to be passed as arguments
     *
     * @param refObj
     * @param <T>
     * @return a new object with a reference instance of obj
     * @deprecated replaced by {@link JCRefOut#Create(java.lang.Object) }
     */
    @Deprecated
    public static <T> JCRefOut<T> CreateOut(T refObj) {
        return new JCRefOut<>(refObj, false);
    }

    /**
     * Create a Out instance of object to be passed as arguments
     *
     * @param refObj
     * @param <T>
     * @return a new object with a reference instance of obj
     */
    public static <T> JCRefOut<T> Create(T refObj) {
        return new JCRefOut<>(refObj, false);
    }

    /**
     * Create a Out instance of object to be passed as arguments
     *
     * @param refArray
     * @param <T>
     * @return a new object with a reference instance of obj
     */
    public static <T> JCRefOut<T> Create(T[] refArray) {
        return new JCRefOut<>(refArray, false);
    }

    /**
     * Does the object represents a Ref data type?
     *
     * @return
     * @deprecated all data type are now out
     */
    @Deprecated
    public boolean isRef() {
        return mIsRef;
    }

    /**
     * Get object value
     *
     * @return the object value
     */
    @SuppressWarnings("unchecked")
    public Object getObject() {
        // Atomic holders are unwrapped so callers see the held value rather than the container;
        // any other object, including null, is returned unchanged at the end.
        if (mrefObj instanceof AtomicReference) {
            return ((AtomicReference) mrefObj).get();
        } else if (mrefObj instanceof AtomicBoolean) {
            return ((AtomicBoolean) mrefObj).get();
        } else if (mrefObj instanceof AtomicInteger) {
            return ((AtomicInteger) mrefObj).get();
        } else if (mrefObj instanceof AtomicLong) {
            return ((AtomicLong) mrefObj).get();
        } else if (mrefObj instanceof AtomicIntegerArray) {
            AtomicIntegerArray refIntArr = (AtomicIntegerArray) mrefObj;
            // A fresh int[] snapshot is built, so changes to the returned array never write back
            // into the AtomicIntegerArray.
            int[] out = new int[refIntArr.length()];
            for (int i = 0; i < refIntArr.length(); i++) {
                out[i] = refIntArr.get(i);
            }
            return out;
        } else if (mrefObj instanceof AtomicLongArray) {
            AtomicLongArray refLongArr = (AtomicLongArray) mrefObj;
            // A fresh long[] snapshot is built, so changes to the returned array never write back
            // into the AtomicLongArray.
            long[] out = new long[refLongArr.length()];
            for (int i = 0; i < refLongArr.length(); i++) {
                out[i] = refLongArr.get(i);
            }
            return out;
        }
        return mrefObj;
    }

    /**
     * Set object value
     *
     * @param obj
     */
    @SuppressWarnings("unchecked")
    public void setObject(Object obj) {
        // Atomic holders keep their identity and only their content changes, so a caller holding
        // the original holder sees the new value. The casts throw ClassCastException on a wrong
        // boxed type and set on a primitive holder throws NullPointerException on null.
        if (mrefObj instanceof AtomicReference) {
            ((AtomicReference) mrefObj).set(obj);
        } else if (mrefObj instanceof AtomicBoolean) {
            ((AtomicBoolean) mrefObj).set((Boolean) obj);
        } else if (mrefObj instanceof AtomicInteger) {
            ((AtomicInteger) mrefObj).set((Integer) obj);
        } else if (mrefObj instanceof AtomicLong) {
            ((AtomicLong) mrefObj).set((Long) obj);
        } else {
            // Anything not an atomic holder is replaced outright; the caller's original object is
            // not touched.
            mrefObj = obj;
        }
    }

    /**
     * Set object value
     *
     * @param objArr
     */
    public <Y> void setObject(Y[] objArr) {
        // Atomic arrays are filled in place over their own length, so objArr must hold at least
        // that many boxed values of the matching type, or indexing and casting fail.
        if (mrefObj instanceof AtomicIntegerArray) {
            AtomicIntegerArray refIntArr = (AtomicIntegerArray) mrefObj;
            for (int i = 0; i < refIntArr.length(); i++) {
                refIntArr.set(i, (Integer) objArr[i]);
            }
        } else if (mrefObj instanceof AtomicLongArray) {
            AtomicLongArray refLongArr = (AtomicLongArray) mrefObj;
            for (int i = 0; i < refLongArr.length(); i++) {
                refLongArr.set(i, (Long) objArr[i]);
            }
        } else if (objArr == null) {
            mrefObj = objArr;
        } else if (mrefObj != null) {
            // The existing array is reused so the caller's reference sees the new values. Only
            // min(len, objArr.length) slots are written: with len 5 and 3 inputs, slots 3 and 4
            // keep their old values. A non-array mrefObj makes getLength throw
            // IllegalArgumentException.
            int len = Array.getLength(mrefObj);
            if (len >= objArr.length) {
                // copy every element into the existing array
                for (int i = 0; i < objArr.length; i++) {
                    Array.set(mrefObj, i, objArr[i]);
                }
            } else {
                // in case of out-parameter length could be different
                for (int i = 0; i < len; i++) {
                    Array.set(mrefObj, i, objArr[i]);
                }
            }
        } else {
            // With no existing array there is nothing to copy into, so the incoming array itself
            // becomes the value.
            mrefObj = objArr;
        }
    }
}
