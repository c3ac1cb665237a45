/*
 * Bundles four text values for a speed calculator screen. The constructor, equals, hashCode and
 * toString all take them in the same order.
 */
package app.colors;

public final class SpeedCalculatorColors {
    public final int meterCenterTextColor, timeToTransferTextColor, headingTextColor, subHeadingTextColor;

    public SpeedCalculatorColors(int meterCenterTextColor, int timeToTransferTextColor, int headingTextColor, int subHeadingTextColor) {
        this.meterCenterTextColor = meterCenterTextColor;
        this.timeToTransferTextColor = timeToTransferTextColor;
        this.headingTextColor = headingTextColor;
        this.subHeadingTextColor = subHeadingTextColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeedCalculatorColors)) return false;
        SpeedCalculatorColors colors = (SpeedCalculatorColors) other;
        // Past the instanceof test no null case remains, since every field is a primitive int.
        if (this.meterCenterTextColor == colors.meterCenterTextColor && this.timeToTransferTextColor == colors.timeToTransferTextColor && this.headingTextColor == colors.headingTextColor && this.subHeadingTextColor == colors.subHeadingTextColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with * 31. For example, 1, 2, 3 and 4 give ((1 * 31 + 2) * 31 + 3)
        // * 31 + 4 = 31810.
        return (((((this.meterCenterTextColor * 31) + this.timeToTransferTextColor) * 31) + this.headingTextColor) * 31) + this.subHeadingTextColor;
    }

    @Override
    public String toString() {
        return "SpeedCalculatorColors(meterCenterTextColor=" + this.meterCenterTextColor + ", timeToTransferTextColor=" + this.timeToTransferTextColor + ", headingTextColor=" + this.headingTextColor + ", subHeadingTextColor=" + this.subHeadingTextColor + ")";
    }
}
