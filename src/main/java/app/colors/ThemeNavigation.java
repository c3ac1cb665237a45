package app.colors;

/**
 * Resource ids for the speed test screen's texts, start button and banner. buttonBackground is a
 * drawable id; the others are color ids.
 */
public final class ThemeNavigation {
    public final int primaryText, secondaryText, hintText, buttonBackground, buttonText, bannerBackground;

    public ThemeNavigation(int primaryText, int secondaryText, int hintText, int buttonBackground, int buttonText, int bannerBackground) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hintText = hintText;
        this.buttonBackground = buttonBackground;
        this.buttonText = buttonText;
        this.bannerBackground = bannerBackground;
    }
}
