/*
 * Carries three values for a shared result's title and date texts as an immutable object compared
 * field by field.
 */
package app.colors;

public final class ShareResultColors {
    public final int titleTextsColor, datePreTextColor, dateColor;

    public ShareResultColors(int titleTextsColor, int datePreTextColor, int dateColor) {
        this.titleTextsColor = titleTextsColor;
        this.datePreTextColor = datePreTextColor;
        this.dateColor = dateColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareResultColors)) return false;
        ShareResultColors colors = (ShareResultColors) other;
        // The three ints are compared in the order they are declared and hashed.
        if (this.titleTextsColor == colors.titleTextsColor && this.datePreTextColor == colors.datePreTextColor && this.dateColor == colors.dateColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: values 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026. Reordering the same values
        // yields a different hash.
        return (((this.titleTextsColor * 31) + this.datePreTextColor) * 31) + this.dateColor;
    }

    @Override
    public String toString() {
        return "ShareResultColors(titleTextsColor=" + this.titleTextsColor + ", datePreTextColor=" + this.datePreTextColor + ", dateColor=" + this.dateColor + ")";
    }
}
