/*
 * Fills, once at class load, an int array that maps INVARIANT, IN and OUT to the codes 1, 2 and 3
 * for a switch to branch on.
 */
package variance;

import kotlin.reflect.KVariance;

// Switch table over the variance constants
public abstract class VarianceSwitch {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        // Sized from the runtime enum, but the codes are written at the fixed indices 0 to 2; a
        // constant missing at runtime raises NoSuchFieldError, which is caught and leaves its slot
        // at 0.
        int[] is = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.IN;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.OUT;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = is;
    }
}
