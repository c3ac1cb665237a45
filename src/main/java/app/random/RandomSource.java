/*
 * Abstract integer source whose range draw is built only on nextBits and nextInt2, plus a default
 * source picked once when the class loads. nextIntInRange chooses by width: it rejects whole ints
 * when until - from overflows, draws bits for power-of-two widths, and otherwise takes a modulo
 * draw that rejects biased values.
 */
package app.random;

import android.os.Build;

import app.random2.ThreadLocalRandomSource;

public abstract class RandomSource {
    public static final AbstractRandom defaultSource;

    static {
        Integer sdkInt = Build.VERSION.SDK_INT;
        // SDK levels below 34 get DefaultRandom; 34 and above get ThreadLocalRandomSource.
        defaultSource = sdkInt != null && sdkInt.intValue() < 34 ? new DefaultRandom() : new ThreadLocalRandomSource();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract int nextIntBounded(int bound);

    public int nextIntInRange(int from, int until) {
        int value;
        if (until <= from) {
            Integer fromValue = Integer.valueOf(from);
            Integer untilValue = Integer.valueOf(until);
            String message = "Random range is empty: [" + fromValue + ", " + untilValue + ").";
            throw new IllegalArgumentException(message.toString());
        }
        int range = until - from;
        if (range <= 0 && range != Integer.MIN_VALUE) {
            // The range overflows an int: draw until a value falls inside it.
            do {
                value = nextInt2();
            } while (from > value || value >= until);
            return value;
        } else if (((-range) & range) == range) {
            return nextBits(31 - Integer.numberOfLeadingZeros(range)) + from;
        } else {
            int remainder;
            do {
                // The shift keeps 31 non-negative bits; when value - remainder + range - 1
                // overflows, value lies in the last, incomplete block of range values and is
                // redrawn, so every remainder stays equally likely.
                value = nextInt2() >>> 1;
                remainder = value % range;
            } while ((value - remainder) + (range - 1) < 0);
            return from + remainder;
        }
    }
}
