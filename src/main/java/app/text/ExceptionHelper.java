package app.text;

/**
 * String-building helpers shared by the data classes' toString methods.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Starts a builder with the five pieces in order. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String appendAndClose(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
