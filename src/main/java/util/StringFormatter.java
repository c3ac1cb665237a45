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

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String appendAndClose(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
