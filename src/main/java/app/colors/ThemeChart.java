/*
 * Immutable holder of eleven int ids, filled in one constructor call. It performs no lookup or
 * validation of its own.
 */
package app.colors;

/**
 * Resource ids for the subscription screens.
 */
public final class ThemeChart {
    public final int tintColor, cardColor, iconColor, textColorPrimary, textColorSecondary, titleColor;
    public final int accentColor, buttonColor, buttonTextColor, dividerColor, highlightColor;

    /**
     * Parameters map to fields strictly by position. Since all are ints, a swapped argument
     * compiles without error and only shows as a wrongly colored element.
     */
    public ThemeChart(int tintColor, int cardColor, int iconColor, int textColorPrimary, int textColorSecondary, int titleColor, int accentColor, int buttonColor, int buttonTextColor, int dividerColor, int highlightColor) {
        this.tintColor = tintColor;
        this.cardColor = cardColor;
        this.iconColor = iconColor;
        this.textColorPrimary = textColorPrimary;
        this.textColorSecondary = textColorSecondary;
        this.titleColor = titleColor;
        this.accentColor = accentColor;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
        this.dividerColor = dividerColor;
        this.highlightColor = highlightColor;
    }
}
