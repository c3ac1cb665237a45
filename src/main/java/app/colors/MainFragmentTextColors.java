/*
 * Pairs the provider text value and the server value in an immutable object that is compared field
 * by field.
 */
package app.colors;

public final class MainFragmentTextColors {
    public final int providerTextColor, serverColor;

    public MainFragmentTextColors(int providerTextColor, int serverColor) {
        this.providerTextColor = providerTextColor;
        this.serverColor = serverColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainFragmentTextColors)) return false;
        MainFragmentTextColors colors = (MainFragmentTextColors) other;
        if (this.providerTextColor == colors.providerTextColor && this.serverColor == colors.serverColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: providerTextColor 2 and serverColor 5 give 2 * 31 + 5 = 67. Swapping them gives
        // 5 * 31 + 2 = 157, so the order of the fields matters.
        return (this.providerTextColor * 31) + this.serverColor;
    }

    @Override
    public String toString() {
        return "MainFragmentTextColors(providerTextColor=" + this.providerTextColor + ", serverColor=" + this.serverColor + ")";
    }
}
