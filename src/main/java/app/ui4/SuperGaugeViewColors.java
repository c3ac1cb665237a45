/*
 * Holds six color resource ids for the gauge view and compares by value. The constructor takes two
 * colors and a bitmask. The other four fields are set only from the mask, so each one is always
 * one of two fixed resources. equals, hashCode and toString all work over the six fields, and
 * hashCode and toString also include one fixed constant.
 */
package app.ui4;

import net.wellania.wifi.speedtest.R;

public final class SuperGaugeViewColors {
    public final int gaugeBackgroundColor;
    public final int progressBackgroundColor;
    public final int textColorActive;
    public final int textColorNonActive;
    public final int currentSpeedTextColor;
    public final int currentSpeedUnitTextColor;

    // Each set bit in defaults picks the first color for its field; bits 1 and 2 override the given colors.
    public SuperGaugeViewColors(int gaugeBackground, int progressBackground, int defaults) {
        // Bit values 1 and 2 replace the given colors. For example, defaults 3 uses
        // progress_inactive and progress_active, while defaults 0 keeps both arguments. Bit 4 is
        // never tested.
        gaugeBackground = (defaults & 1) != 0 ? R.color.progress_inactive : gaugeBackground;
        progressBackground = (defaults & 2) != 0 ? R.color.progress_active : progressBackground;
        // The text colors ignore the constructor arguments: defaults 8 picks indicator_color for
        // active text, and a clear bit 8 picks gauge_text_active.
        int textActive = (defaults & 8) != 0 ? R.color.indicator_color : R.color.gauge_text_active;
        int textNonActive = (defaults & 16) != 0 ? R.color.tertiary_disabled : R.color.gauge_text_inactive;
        int speedText = (defaults & 32) != 0 ? R.color.indicator_color : R.color.gauge_text_active;
        int speedUnitText = (defaults & 64) != 0 ? R.color.md_theme_onSurfaceVariant : R.color.text_color;
        this.gaugeBackgroundColor = gaugeBackground;
        this.progressBackgroundColor = progressBackground;
        this.textColorActive = textActive;
        this.textColorNonActive = textNonActive;
        this.currentSpeedTextColor = speedText;
        this.currentSpeedUnitTextColor = speedUnitText;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuperGaugeViewColors) {
                SuperGaugeViewColors other = (SuperGaugeViewColors) obj;
                // All six fields must match. The constant used in hashCode is the same for every
                // instance, so equal objects still produce equal hashes.
                if (this.gaugeBackgroundColor == other.gaugeBackgroundColor && this.progressBackgroundColor == other.progressBackgroundColor && this.textColorActive == other.textColorActive && this.textColorNonActive == other.textColorNonActive && this.currentSpeedTextColor == other.currentSpeedTextColor && this.currentSpeedUnitTextColor == other.currentSpeedUnitTextColor) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // The real progress color is fixed and takes part in the hash as a constant.
    public int hashCode() {
        // Builds the usual 31-multiplier hash over the fields in declaration order, with the fixed
        // constant inserted in third place; intermediate int overflow wraps around.
        return (((((this.gaugeBackgroundColor * 31 + this.progressBackgroundColor) * 31 + 2131100617) * 31 + this.textColorActive) * 31 + this.textColorNonActive) * 31 + this.currentSpeedTextColor) * 31 + this.currentSpeedUnitTextColor;
    }

    public String toString() {
        int gaugeBackground = this.gaugeBackgroundColor;
        int progressBackground = this.progressBackgroundColor;
        // toString reports the same constant as realProgressColor, even though no field stores it.
        int realProgress = 2131100617;
        int textActive = this.textColorActive;
        int textNonActive = this.textColorNonActive;
        int speedText = this.currentSpeedTextColor;
        int speedUnitText = this.currentSpeedUnitTextColor;
        StringBuilder sb = new StringBuilder();
        sb.append("SuperGaugeViewColors(gaugeBackgroundColor=");
        sb.append(gaugeBackground);
        sb.append(", progressBackgroundColor=");
        sb.append(progressBackground);
        sb.append(", realProgressColor=");
        sb.append(realProgress);
        sb.append(", textColorActive=");
        sb.append(textActive);
        sb.append(", textColorNonActive=");
        sb.append(textNonActive);
        sb.append(", currentSpeedTextColor=");
        sb.append(speedText);
        sb.append(", currentSpeedUnitTextColor=");
        return sb.append(speedUnitText).append(")").toString();
    }
}
