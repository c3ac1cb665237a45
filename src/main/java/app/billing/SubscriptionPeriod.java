package app.billing;

/** How long a plan runs; the key follows the tier key in the saved preference names. */
public enum SubscriptionPeriod {
    MONTHLY("Monthly"),
    QUARTERLY("Quarterly"),
    YEARLY("Yearly"),
    LIFETIME("Lifetime");

    public final String key;

    SubscriptionPeriod(String key) {
        this.key = key;
    }
}
