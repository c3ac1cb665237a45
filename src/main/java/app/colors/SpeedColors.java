package app.colors;

/**
 * Resource ids for speed results: texts, stats, icon tint, and the positive/negative actions.
 */
public final class SpeedColors {
    public final int textColor, accentColor, statTextColor, iconTintColor, positiveColor, negativeColor;

    public SpeedColors(int textColor, int accentColor, int statTextColor, int iconTintColor, int positiveColor, int negativeColor) {
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.statTextColor = statTextColor;
        this.iconTintColor = iconTintColor;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
    }
}
