/*
 * Holds the values for the ping tool's selection and test screens: twelve ints and one boolean,
 * all final and compared by value. The constructor takes them in declaration order, with the
 * boolean sixth, between pingSelectionHostCardTextColor and
 * pingSelectionSpeedServerCardTextColors. equals, hashCode and toString each cover all thirteen
 * fields in that same order.
 */
package app.colors;

public final class PingToolColors {
    public final int pingSelectionDescriptionColor, pingSelectionEdittextHintColor, pingSelectionEdittextTextColor, pingSelectionHeadingsColor, pingSelectionHostCardTextColor;
    /**
     * This is a flag rather than a value; the code here only stores, compares and prints it.
     */
    public final boolean pingSelectionHostCardWhiteImages;
    public final int pingSelectionSpeedServerCardTextColors, pingTestHostTextColor;
    public final int pingTestCurrentPingColor, pingTestCardHeadingColors, pingTestSubHeadingsColor, pingTestSubValuesColor, pingTestGraphTextColors;

    /**
     * None of the twelve int parameters is checked, so two of them can be swapped without any
     * error. The boolean at position six is the only argument the compiler rejects if it is
     * misplaced.
     */
    public PingToolColors(int pingSelectionDescriptionColor, int pingSelectionEdittextHintColor, int pingSelectionEdittextTextColor, int pingSelectionHeadingsColor, int pingSelectionHostCardTextColor, boolean pingSelectionHostCardWhiteImages, int pingSelectionSpeedServerCardTextColors, int pingTestHostTextColor, int pingTestCurrentPingColor, int pingTestCardHeadingColors, int pingTestSubHeadingsColor, int pingTestSubValuesColor, int pingTestGraphTextColors) {
        this.pingSelectionDescriptionColor = pingSelectionDescriptionColor;
        this.pingSelectionEdittextHintColor = pingSelectionEdittextHintColor;
        this.pingSelectionEdittextTextColor = pingSelectionEdittextTextColor;
        this.pingSelectionHeadingsColor = pingSelectionHeadingsColor;
        this.pingSelectionHostCardTextColor = pingSelectionHostCardTextColor;
        this.pingSelectionHostCardWhiteImages = pingSelectionHostCardWhiteImages;
        this.pingSelectionSpeedServerCardTextColors = pingSelectionSpeedServerCardTextColors;
        this.pingTestHostTextColor = pingTestHostTextColor;
        this.pingTestCurrentPingColor = pingTestCurrentPingColor;
        this.pingTestCardHeadingColors = pingTestCardHeadingColors;
        this.pingTestSubHeadingsColor = pingTestSubHeadingsColor;
        this.pingTestSubValuesColor = pingTestSubValuesColor;
        this.pingTestGraphTextColors = pingTestGraphTextColors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PingToolColors)) return false;
        PingToolColors colors = (PingToolColors) other;
        // Joins all thirteen fields with &&, comparing the boolean with == like the ints.
        if (this.pingSelectionDescriptionColor == colors.pingSelectionDescriptionColor && this.pingSelectionEdittextHintColor == colors.pingSelectionEdittextHintColor && this.pingSelectionEdittextTextColor == colors.pingSelectionEdittextTextColor && this.pingSelectionHeadingsColor == colors.pingSelectionHeadingsColor && this.pingSelectionHostCardTextColor == colors.pingSelectionHostCardTextColor && this.pingSelectionHostCardWhiteImages == colors.pingSelectionHostCardWhiteImages && this.pingSelectionSpeedServerCardTextColors == colors.pingSelectionSpeedServerCardTextColors && this.pingTestHostTextColor == colors.pingTestHostTextColor && this.pingTestCurrentPingColor == colors.pingTestCurrentPingColor && this.pingTestCardHeadingColors == colors.pingTestCardHeadingColors && this.pingTestSubHeadingsColor == colors.pingTestSubHeadingsColor && this.pingTestSubValuesColor == colors.pingTestSubValuesColor && this.pingTestGraphTextColors == colors.pingTestGraphTextColors) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses. Seven fields follow it, so flipping only that flag changes the hash by 6 * 31^7,
        // wrapped to int.
        return (((((((((((pingSelectionDescriptionColor * 31 + pingSelectionEdittextHintColor) * 31
                + pingSelectionEdittextTextColor) * 31 + pingSelectionHeadingsColor) * 31
                + pingSelectionHostCardTextColor) * 31 + (pingSelectionHostCardWhiteImages ? 1231 : 1237)) * 31
                + pingSelectionSpeedServerCardTextColors) * 31 + pingTestHostTextColor) * 31
                + pingTestCurrentPingColor) * 31 + pingTestCardHeadingColors) * 31 + pingTestSubHeadingsColor) * 31
                + pingTestSubValuesColor) * 31 + pingTestGraphTextColors;
    }

    @Override
    public String toString() {
        // Prints the boolean as true or false and every int as a raw number.
        return "PingToolColors(pingSelectionDescriptionColor=" + this.pingSelectionDescriptionColor + ", pingSelectionEdittextHintColor=" + this.pingSelectionEdittextHintColor + ", pingSelectionEdittextTextColor=" + this.pingSelectionEdittextTextColor + ", pingSelectionHeadingsColor=" + this.pingSelectionHeadingsColor + ", pingSelectionHostCardTextColor=" + this.pingSelectionHostCardTextColor + ", pingSelectionHostCardWhiteImages=" + this.pingSelectionHostCardWhiteImages + ", pingSelectionSpeedServerCardTextColors=" + this.pingSelectionSpeedServerCardTextColors + ", pingTestHostTextColor=" + this.pingTestHostTextColor + ", pingTestCurrentPingColor=" + this.pingTestCurrentPingColor + ", pingTestCardHeadingColors=" + this.pingTestCardHeadingColors + ", pingTestSubHeadingsColor=" + this.pingTestSubHeadingsColor + ", pingTestSubValuesColor=" + this.pingTestSubValuesColor + ", pingTestGraphTextColors=" + this.pingTestGraphTextColors + ")";
    }
}
