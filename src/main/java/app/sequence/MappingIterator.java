/*
 * Lazily maps each element of a kind-0 TransformingSequence: hasNext and next pass through to the
 * source's iterator, and next applies the sequence's transformer to each element as it is pulled.
 */
package app.sequence;

import collections.IterableSource;

import markers.KMappedMarker;

import app.db.UsageByDateQuery;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {

    public final TransformingSequence sequence;

    public final Iterator iterator;

    public MappingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        // The source is cast to IterableSource here and the transformer to UsageByDateQuery in
        // next, so a string-backed sequence fails with ClassCastException.
        this.iterator = ((IterableSource) sequence.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((UsageByDateQuery) this.sequence.transformer).invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
