/*
 * Indexed list of a map's entries, read on demand from the alternating key/value array of the
 * entry set.
 */
package app.collect.immutable;

import java.util.AbstractMap;
import java.util.Objects;
import util.AppUtils;

public final class MapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet entrySet;

    public MapEntryList(ImmutableMapEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public Object get(int index) {
        AppUtils.checkElementIndex(index, entrySet.entryCount);
        // Entry i sits in slots 2i and 2i+1: for index 3 the key is slot 6 and the value is slot
        // 7. A null in either slot throws NullPointerException.
        int keyIndex = index * 2;
        Object key = entrySet.alternatingEntries[keyIndex];
        Objects.requireNonNull(key);
        Object value = entrySet.alternatingEntries[keyIndex + 1];
        Objects.requireNonNull(value);
        // A new entry is built on each call, and SimpleImmutableEntry rejects setValue.
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public int size() {
        return entrySet.entryCount;
    }
}
