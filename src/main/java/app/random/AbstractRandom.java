package app.random;

import java.util.Random;

public abstract class AbstractRandom extends RandomSource {
    public abstract Random getRandom();

    // Takes the upper bitCount bits of a random int; yields 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // In Java a shift by 32 shifts by 0, so the sign mask forces 0 when bitCount is 0.
        return (-bitCount) >> 31 & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }
}
