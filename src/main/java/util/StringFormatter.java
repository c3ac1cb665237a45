package util;

/**
 * Hash helper shared by the data classes' hashCode methods.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Folds one string into a running hash: (hash + value.hashCode()) * multiplier. */
    public static int hashStep(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
