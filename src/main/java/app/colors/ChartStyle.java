/*
 * Holds twelve resource ids as final ints, set once by the constructor in parameter order. Nothing
 * here resolves, checks or combines them.
 */
package app.colors;

/**
 * Resource ids for the Wi-Fi analyzer screens: texts, the permission screen, and the chart.
 */
public final class ChartStyle {
    /**
     * textColor and textColorRes are separate ids, and this class does not relate them.
     */
    public final int titleColor, bodyColor, linkColor, textColor, secondaryTextColor, textColorRes;
    public final int primaryTextColor, tertiaryTextColor, chartLineColor, chartGridColor, chartLabelColor, chartAxisColor;

    /**
     * Every argument is a plain int assigned by position. Swapping two at a call site still
     * compiles, but the wrong element gets the color.
     */
    public ChartStyle(int titleColor, int bodyColor, int linkColor, int textColor, int secondaryTextColor, int textColorRes, int primaryTextColor, int tertiaryTextColor, int chartLineColor, int chartGridColor, int chartLabelColor, int chartAxisColor) {
        this.titleColor = titleColor;
        this.bodyColor = bodyColor;
        this.linkColor = linkColor;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.textColorRes = textColorRes;
        this.primaryTextColor = primaryTextColor;
        this.tertiaryTextColor = tertiaryTextColor;
        this.chartLineColor = chartLineColor;
        this.chartGridColor = chartGridColor;
        this.chartLabelColor = chartLabelColor;
        this.chartAxisColor = chartAxisColor;
    }
}
