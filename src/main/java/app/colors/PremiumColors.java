package app.colors;

/**
 * The one color id of the premium banner.
 */
public final class PremiumColors {
    public final int primary;

    public PremiumColors(int primary) {
        this.primary = primary;
    }
}
