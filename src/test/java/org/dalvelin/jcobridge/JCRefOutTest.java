/*
 * Checks JCRefOut on its own, with no host. It covers which factory marks a reference and how
 * getObject unwraps atomic holders and copies atomic arrays. It also covers how setObject writes
 * into a holder or into the existing array.
 */
package org.dalvelin.jcobridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class JCRefOutTest {

    @Test
    @SuppressWarnings("deprecation")
    public void onlyCreateRefMakesARef() {
        // Only CreateRef marks a ref; CreateOut, Create and an array given to Create all leave it
        // unset.
        assertTrue(JCRefOut.CreateRef(1).isRef());
        assertFalse(JCRefOut.CreateOut(1).isRef());
        assertFalse(JCRefOut.Create(1).isRef());
        assertFalse(JCRefOut.Create(new Integer[]{1}).isRef());
    }

    @Test
    public void getObjectUnwrapsAtomicHoldersAndCopiesArrays() {
        // getObject returns the value held, not the atomic holder around it.
        assertEquals("a", JCRefOut.Create(new AtomicReference<>("a")).getObject());
        assertEquals(true, JCRefOut.Create(new AtomicBoolean(true)).getObject());
        assertEquals(3, JCRefOut.Create(new AtomicInteger(3)).getObject());
        assertEquals(4L, JCRefOut.Create(new AtomicLong(4)).getObject());
        assertArrayEquals(new long[]{5, 6}, (long[]) JCRefOut.Create(new AtomicLongArray(new long[]{5, 6})).getObject());
        AtomicIntegerArray holder = new AtomicIntegerArray(new int[]{1, 2});
        // The int[] is a copy: setting copy[0] to 9 leaves the holder's first element at 1.
        int[] copy = (int[]) JCRefOut.Create(holder).getObject();
        copy[0] = 9;
        assertEquals(1, holder.get(0));
    }

    @Test
    public void setObjectKeepsAnAtomicHolder() {
        AtomicInteger holder = new AtomicInteger(1);
        JCRefOut<AtomicInteger> ref = JCRefOut.Create(holder);
        // Passed as a single Object, the value is stored into the holder, so holder.get() and
        // getObject both read 7.
        ref.setObject((Object) 7);
        assertEquals(7, holder.get());
        assertEquals(7, ref.getObject());
        JCRefOut<String> plain = JCRefOut.Create("a");
        // A plain value is replaced outright.
        plain.setObject((Object) "b");
        assertEquals("b", plain.getObject());
    }

    @Test
    public void setObjectArrayWritesInPlaceOverTheShorterLength() {
        Integer[] existing = {1, 2, 3};
        JCRefOut<Integer> ref = JCRefOut.Create(existing);
        // Writes cover the shorter of the two lengths. {9, 8} over {1, 2, 3} gives {9, 8, 3}, and
        // {7, 6, 5, 4} then gives {7, 6, 5}. The same array object is kept throughout.
        ref.setObject(new Integer[]{9, 8});
        assertArrayEquals(new Integer[]{9, 8, 3}, existing);
        ref.setObject(new Integer[]{7, 6, 5, 4});
        assertArrayEquals(new Integer[]{7, 6, 5}, existing);
        assertSame(existing, ref.getObject());
        AtomicLongArray atomic = new AtomicLongArray(2);
        // An AtomicLongArray of length 2 takes the two Long values element by element.
        JCRefOut.Create(atomic).setObject(new Long[]{3L, 4L});
        assertEquals("[3, 4]", atomic.toString());
        Integer[] given = {1};
        JCRefOut<Integer> empty = JCRefOut.Create((Integer) null);
        // With no existing array to write into, the given array itself is stored.
        empty.setObject(given);
        assertSame(given, empty.getObject());
    }
}
