/*
 * Supplies random values from the calling thread's own ThreadLocalRandom, so threads don't contend
 * for one shared generator.
 */
package app.random2;

import app.random.AbstractRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends AbstractRandom {
    @Override
    public final int nextIntInRange(int origin, int bound) {
        // Returns a value from origin inclusive to bound exclusive, and throws
        // IllegalArgumentException when origin is not less than bound.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
