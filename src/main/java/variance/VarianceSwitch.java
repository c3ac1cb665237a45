package variance;

import variance.f_2;

// Switch table over the variance constants
public abstract class VarianceSwitch {
    public static final int[] $SwitchMap$c4$f_2;

    static {
        // Sized by the current constant count; a slot never assigned stays 0.
        int[] is = new int[f_2.values().length];
        // NoSuchFieldError is swallowed so a missing constant leaves its slot 0 instead of failing
        // class init.
        try {
            f_2 variance = f_2.INVARIANT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            f_2 variance = f_2.INVARIANT;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            f_2 variance = f_2.INVARIANT;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$c4$f_2 = is;
    }
}
