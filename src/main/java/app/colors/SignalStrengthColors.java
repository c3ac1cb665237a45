/*
 * Holds three int values and two boolean flags for a signal-strength meter, all final and compared
 * by value.
 */
package app.colors;

public final class SignalStrengthColors {
    public final int textsColor, meterNeedleColor, meterValueColor;
    public final boolean meterLightValues, wifiIconLight;

    /**
     * The parameter order differs from the field order. The booleans come second and third here,
     * but last in the fields, equals, hashCode and toString, so a call should not be written by
     * copying the printed order.
     */
    public SignalStrengthColors(int textsColor, boolean meterLightValues, boolean wifiIconLight, int meterNeedleColor, int meterValueColor) {
        this.textsColor = textsColor;
        this.meterNeedleColor = meterNeedleColor;
        this.meterValueColor = meterValueColor;
        this.meterLightValues = meterLightValues;
        this.wifiIconLight = wifiIconLight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignalStrengthColors)) return false;
        SignalStrengthColors colors = (SignalStrengthColors) other;
        if (this.textsColor == colors.textsColor && this.meterNeedleColor == colors.meterNeedleColor && this.meterValueColor == colors.meterValueColor && this.meterLightValues == colors.meterLightValues && this.wifiIconLight == colors.wifiIconLight) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does.
        // wifiIconLight is added last, so toggling it alone shifts the hash by exactly 6.
        return (((this.textsColor * 31 + this.meterNeedleColor) * 31 + this.meterValueColor) * 31 + (this.meterLightValues ? 1231 : 1237)) * 31 + (this.wifiIconLight ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SignalStrengthColors(textsColor=" + this.textsColor + ", meterNeedleColor=" + this.meterNeedleColor + ", meterValueColor=" + this.meterValueColor + ", meterLightValues=" + this.meterLightValues + ", wifiIconLight=" + this.wifiIconLight + ")";
    }
}
