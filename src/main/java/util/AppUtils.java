/*
 * Probes every tier and period key pair in enum order to rebuild the saved purchase list, and
 * answers the ad check through app.utils.AppUtils.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import app.billing.SubscriptionPeriod;
import app.billing.SubscriptionTier;
import app.subscription.SubscriptionSaveItem;
import java.util.ArrayList;

/** Reads back the purchases that SubscriptionUtils saves in the "SubscriptionUtils" preferences. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Every saved purchase, gold plans first, each plan in period order. */
    public static ArrayList<SubscriptionSaveItem> getSavedPurchases(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SubscriptionUtils", Context.MODE_PRIVATE);
        ArrayList<SubscriptionSaveItem> items = new ArrayList<>();
        for (SubscriptionTier tier : SubscriptionTier.values()) {
            for (SubscriptionPeriod period : SubscriptionPeriod.values()) {
                // Keys join tier key, period key and a field suffix; they must match the keys the
                // writer used, or nothing is found.
                String key = tier.key + period.key;
                String productId = prefs.getString(key + "ProductId", null);
                // A missing ProductId skips the pair without reading its other fields; with none
                // saved the list is empty.
                if (productId == null) {
                    continue;
                }
                // Absent fields fall back to empty text or zero rather than null.
                items.add(new SubscriptionSaveItem(prefs.getString(key + "OrderID", ""), productId,
                        prefs.getLong(key + "PurchasedTime", 0L), prefs.getString(key + "Token", ""),
                        prefs.getInt(key + "State", 0), prefs.getString(key + "Json", "")));
            }
        }
        return items;
    }

    /** Any paid tier skips ads. */
    public static boolean shouldSkipAds(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }
}
