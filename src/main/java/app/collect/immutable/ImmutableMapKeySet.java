/*
 * Key-set view of an ImmutableMap: membership is answered by the map, while iteration and copying
 * read the keys from a MapKeyList.
 */
package app.collect.immutable;

public final class ImmutableMapKeySet extends ImmutableCollection {
    public final transient MapKeyList keyList;
    public final transient ImmutableMap map;

    public ImmutableMapKeySet(ImmutableMap map, MapKeyList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public boolean contains(Object object) {
        // A key counts as present only if the map yields a non-null value for it.
        return this.map.get(object) != null;
    }

    @Override
    public UnmodifiableIterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        return this.keyList.copyIntoArray(dst);
    }

    // Not supported; throws NullPointerException.
    @Override
    public ImmutableList asList() {
        throw null;
    }

    @Override
    public int size() {
        // The map must be a SizedImmutableMap; any other map throws ClassCastException here.
        return ((SizedImmutableMap) this.map).size;
    }
}
