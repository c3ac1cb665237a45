/*
 * Entry-set view of an ImmutableMap backed by a flat array of alternating keys and values, with
 * key i at slot 2i and its value at slot 2i+1. Membership is answered by asking the map. Iteration
 * and copying go through the MapEntryList that createAsList supplies, which builds entries from
 * the array.
 */
package app.collect.immutable;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollection {
    public final transient Object[] alternatingEntries;
    public final transient int entryCount;
    public final transient ImmutableMap keyToValue;

    public ImmutableMapEntrySet(ImmutableMap keyToValue, Object[] alternatingEntries, int entryCount) {
        this.keyToValue = keyToValue;
        this.alternatingEntries = alternatingEntries;
        this.entryCount = entryCount;
    }

    @Override
    public boolean contains(Object entry) {
        if (entry instanceof Map.Entry) {
            Map.Entry entry2 = (Map.Entry) entry;
            Object key = entry2.getKey();
            Object value = entry2.getValue();
            // An entry with a null value is never contained. Otherwise an entry matches only when
            // the map returns an equal value for its key.
            if (value != null && value.equals(this.keyToValue.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public UnmodifiableIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        return asList().copyIntoArray(dst);
    }

    @Override
    public ImmutableList createAsList() {
        return new MapEntryList(this);
    }

    @Override
    public int size() {
        return this.entryCount;
    }
}
