/*
 * Holds three toolbar and bottom-navigation text values, plus two aliases of the first, as an
 * immutable value object.
 */
package app.colors;

public final class GeneralAppTextColors {
    public final int toolbarTextColor, toolbarTextInNavMenuColor, bottomNavSelectedTextColor;
    /** toolbarTextColor again, under the names the compare screens read it by. */
    public final int primary, primaryTint;

    public GeneralAppTextColors(int toolbarTextColor, int toolbarTextInNavMenuColor, int bottomNavSelectedTextColor) {
        this.toolbarTextColor = toolbarTextColor;
        this.toolbarTextInNavMenuColor = toolbarTextInNavMenuColor;
        this.bottomNavSelectedTextColor = bottomNavSelectedTextColor;
        // Because all fields are final, primary and primaryTint can never differ from
        // toolbarTextColor after construction.
        this.primary = toolbarTextColor;
        this.primaryTint = toolbarTextColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeneralAppTextColors)) return false;
        GeneralAppTextColors colors = (GeneralAppTextColors) other;
        // primary and primaryTint are left out here and in hashCode. This loses nothing, since
        // both always equal toolbarTextColor.
        if (this.toolbarTextColor == colors.toolbarTextColor && this.toolbarTextInNavMenuColor == colors.toolbarTextInNavMenuColor && this.bottomNavSelectedTextColor == colors.bottomNavSelectedTextColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: values 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.toolbarTextColor * 31) + this.toolbarTextInNavMenuColor) * 31) + this.bottomNavSelectedTextColor;
    }

    @Override
    public String toString() {
        return "GeneralAppTextColor(toolbarTextColor=" + this.toolbarTextColor + ", toolbarTextInNavMenuColor=" + this.toolbarTextInNavMenuColor + ", bottomNavSelectedTextColor=" + this.bottomNavSelectedTextColor + ")";
    }
}
