/*
 * Immutable set of exactly one element, answering every query directly from the stored element.
 */
package app.collect.immutable;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableCollection {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        // Always writes at index 0 and reports one element, so dst needs at least one slot.
        dst[0] = element;
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        // Equality is tested from the stored element's side, so element.equals decides, including
        // for a null target.
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int hashCode() {
        // Returns the element's own hash, which matches the Set rule that a set's hash is the sum
        // of its elements' hashes.
        return element.hashCode();
    }

    public String toString() {
        String valueOf = String.valueOf(element.toString());
        // Capacity is the text length plus two for the brackets; an element whose text is x gives
        // [x].
        return new StringBuilder(valueOf.length() + 2).append('[').append(valueOf).append(']').toString();
    }
}
