/*
 * List view over every second slot of a shared array, starting at keyOffset and holding keyCount
 * items.
 */
package app.collect.immutable;

import java.util.Objects;
import util.AppUtils;

public final class MapKeyList extends ImmutableList {
    public final transient Object[] keyTable;
    public final transient int keyOffset;
    public final transient int keyCount;

    public MapKeyList(Object[] keyTable, int keyOffset, int keyCount) {
        this.keyTable = keyTable;
        this.keyOffset = keyOffset;
        this.keyCount = keyCount;
    }

    @Override
    public Object get(int index) {
        AppUtils.checkElementIndex(index, this.keyCount);
        // Stride two plus offset: with keyOffset 1, index 2 reads slot 5. checkElementIndex above
        // first rejects any index outside 0 to keyCount-1.
        Object key = keyTable[(index * 2) + this.keyOffset];
        Objects.requireNonNull(key);
        return key;
    }

    @Override
    public int size() {
        return this.keyCount;
    }
}
