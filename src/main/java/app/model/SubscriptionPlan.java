package app.model;

/**
 * The eight purchasable plans. The order matters: the subscription screens switch on ordinal()
 * (gold 0 to 3, silver 4 to 7).
 */
public enum SubscriptionPlan {
    GOLD_1_MONTH,
    GOLD_3_MONTH,
    GOLD_YEARLY,
    GOLD_LIFETIME,
    SILVER_1_MONTH,
    SILVER_3_MONTH,
    SILVER_YEARLY,
    SILVER_LIFETIME
}
