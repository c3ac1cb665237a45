package app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import app.billing.SubscriptionPeriod;
import app.billing.SubscriptionTier;

/** Subscription checks over the purchases that SubscriptionUtils saves. */
public final class AppUtils {
    /** Purchase.PurchaseState.PURCHASED, the state SubscriptionUtils saves for a paid purchase. */
    private static final int PURCHASED = 1;

    private AppUtils() {
    }

    /** True when any plan of the tier is saved as purchased. */
    public static boolean isTierSubscribed(Context context, SubscriptionTier tier) {
        SharedPreferences prefs = context.getSharedPreferences("SubscriptionUtils", Context.MODE_PRIVATE);
        for (SubscriptionPeriod period : SubscriptionPeriod.values()) {
            if (prefs.getInt(tier.key + period.key + "State", 0) == PURCHASED) {
                return true;
            }
        }
        return false;
    }

    public static boolean isGoldSubscribed(Context context) {
        return isTierSubscribed(context, SubscriptionTier.GOLD);
    }

    public static boolean isSilverSubscribed(Context context) {
        return isTierSubscribed(context, SubscriptionTier.SILVER);
    }

    public static boolean hasActiveSubscription(Context context) {
        return isGoldSubscribed(context) || isSilverSubscribed(context);
    }
}
