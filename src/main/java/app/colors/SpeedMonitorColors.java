/*
 * Holds four text values for a speed monitor screen, three from the constructor and one fixed,
 * compared by value.
 */
package app.colors;

public final class SpeedMonitorColors {
    public final int textsColor, descriptionTextColor, dropDownSelectedTextColor, dropDownDialogTextColor;

    public SpeedMonitorColors(int textsColor, int descriptionTextColor, int dropDownSelectedTextColor) {
        this.textsColor = textsColor;
        this.descriptionTextColor = descriptionTextColor;
        this.dropDownSelectedTextColor = dropDownSelectedTextColor;
        // Always the same constant, so this field never makes two instances unequal, although it
        // still takes part in equals and hashCode.
        this.dropDownDialogTextColor = 2131100618;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeedMonitorColors)) return false;
        SpeedMonitorColors colors = (SpeedMonitorColors) other;
        if (this.textsColor == colors.textsColor && this.descriptionTextColor == colors.descriptionTextColor && this.dropDownSelectedTextColor == colors.dropDownSelectedTextColor && this.dropDownDialogTextColor == colors.dropDownDialogTextColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fixed fourth value adds the same amount to every instance's hash, so only the first
        // three fields separate instances. The arithmetic wraps on int overflow.
        return (((((this.textsColor * 31) + this.descriptionTextColor) * 31) + this.dropDownSelectedTextColor) * 31) + this.dropDownDialogTextColor;
    }

    @Override
    public String toString() {
        return "SpeedMonitorColors(textsColor=" + this.textsColor + ", descriptionTextColor=" + this.descriptionTextColor + ", dropDownSelectedTextColor=" + this.dropDownSelectedTextColor + ", dropDownDialogTextColor=" + this.dropDownDialogTextColor + ")";
    }
}
