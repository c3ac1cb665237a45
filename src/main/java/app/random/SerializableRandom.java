/*
 * Serializable RandomSource that keeps no state of its own and forwards each of its four
 * operations to the shared RandomSource.defaultSource chosen at class load.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        return defaultSource.nextBits(bitCount);
    }

    @Override
    public final int nextInt2() {
        return defaultSource.nextInt2();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return defaultSource.nextIntBounded(bound);
    }

    @Override
    public final int nextIntInRange(int from, int until) {
        return defaultSource.nextIntInRange(from, until);
    }
}
