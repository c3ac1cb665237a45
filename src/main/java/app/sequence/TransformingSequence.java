/*
 * A Sequence whose iterator depends on which constructor built it. The IterableSource form yields
 * a MappingIterator that maps each element through the UsageByDateQuery. The String form yields a
 * RangesIterator built from this sequence and its two-argument function.
 */
package app.sequence;

import collections.IterableSource;

import core.KotlinFunction;

import app.db.UsageByDateQuery;

import functional.TwoArgFunction;

import intrinsics.KotlinIntrinsics;

import text.RangesIterator;

import java.util.Iterator;

public final class TransformingSequence implements Sequence {

    // 0: maps an iterable source, 1: walks a string input.
    public final int kind;

    public final Object source;

    public final KotlinFunction transformer;

    public TransformingSequence(IterableSource iterableSource, UsageByDateQuery usageByDateQuery) {
        this.kind = 0;
        this.source = iterableSource;
        this.transformer = usageByDateQuery;
    }

    @Override // sequences.Sequence
    public final Iterator iterator() {
        // Any kind other than 0 falls to RangesIterator, and each call starts a fresh iterator
        // over the source.
        switch (this.kind) {
            case 0:
                return new MappingIterator(this);
            default:
                return new RangesIterator(this);
        }
    }

    public TransformingSequence(String str, TwoArgFunction twoArgFunction) {
        this.kind = 1;
        KotlinIntrinsics.checkNotNullParameter(str, "input");
        this.source = str;
        this.transformer = twoArgFunction;
    }
}
