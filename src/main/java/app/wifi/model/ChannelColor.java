package app.wifi.model;

/**
 * One of the analyzer's colours: a colour resource and the matching chart fill drawable.
 */
public final class ChannelColor {
    public final int color;
    public final int icon;

    public ChannelColor(int color, int icon) {
        this.color = color;
        this.icon = icon;
    }
}
