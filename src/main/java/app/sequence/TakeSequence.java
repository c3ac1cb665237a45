/*
 * Wraps a sequence so that iteration yields at most count elements, delegating each iterator()
 * call to Kotlin's SequencesKt.take.
 */
package app.sequence;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class TakeSequence implements Sequence {

    public final Sequence sequence;

    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        // Zero is accepted and gives an empty iteration; a negative count throws from the
        // constructor.
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override // sequences.Sequence
    public final Iterator iterator() {
        return SequencesKt.take(sequence, count).iterator();
    }
}
