package app.billing;

/** The two paid tiers; the key prefixes every purchase saved in the "SubscriptionUtils" preferences. */
public enum SubscriptionTier {
    GOLD("subsGold"),
    SILVER("subsSilver");

    public final String key;

    SubscriptionTier(String key) {
        this.key = key;
    }
}
