/*
 * Wraps one int so it can be compared and hashed by value.
 */
package app.colors;

public final class LanguagesColors {
    public final int languageColor;

    public LanguagesColors(int languageColor) {
        this.languageColor = languageColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LanguagesColors)) return false;
        if (this.languageColor == ((LanguagesColors) other).languageColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the value itself, which trivially agrees with equals.
        return this.languageColor;
    }

    @Override
    public String toString() {
        return "LanguagesColors(languageColor=" + this.languageColor + ")";
    }
}
