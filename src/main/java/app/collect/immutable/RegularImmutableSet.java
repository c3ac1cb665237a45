/*
 * Immutable set that holds its elements twice: in the elements array for ordered iteration and
 * copying, and in an open-addressed hashTable for contains. hashMask picks a slot from a spread
 * hash, and a null slot ends a search. The hash code is stored, not computed. internalArray,
 * arrayOffset and sizeInternal expose the elements array from offset 0 with elementCount items.
 */
package app.collect.immutable;

import java.util.Iterator;
import util.AppUtils;

public final class RegularImmutableSet extends ImmutableCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public final transient Object[] elements;
    public final transient Object[] hashTable;
    public final transient int hashCode;
    public final transient int hashMask;
    public final transient int elementCount;
    /**
     * All arrays are empty, so contains returns false before any probing.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] hashTable, int hashMask, int elementCount) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.elementCount = elementCount;
    }

    @Override
    public boolean contains(Object object) {
        if (object == null || this.hashTable.length == 0) {
            return false;
        }
        // Open addressing with linear probing.
        int i = AppUtils.spreadHash(object.hashCode());
        while (true) {
            // The mask wraps the probe around the table. With hashMask 7, a spread hash of 15
            // tests slot 7, then slot 0, then slot 1, until it finds a null or an equal element.
            int i2 = i & this.hashMask;
            Object object2 = this.hashTable[i2];
            if (object2 == null) {
                return false;
            }
            if (object2.equals(object)) {
                return true;
            }
            i = i2 + 1;
        }
    }

    @Override
    public Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        // dst must have at least elementCount slots from index 0. Only the first elementCount
        // entries of elements are copied.
        System.arraycopy(this.elements, 0, dst, 0, this.elementCount);
        return this.elementCount;
    }

    @Override
    public ImmutableList createAsList() {
        Object[] elements = this.elements;
        // The list covers only the first elementCount slots of elements.
        return ImmutableList.fromArray(this.elementCount, elements);
    }

    @Override
    public int size() {
        return this.elementCount;
    }

    @Override
    public int hashCode() {
        return this.hashCode;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int arrayOffset() {
        return 0;
    }

    @Override
    public int sizeInternal() {
        return this.elementCount;
    }
}
