package app.util;

import android.content.Context;
import app.subscription.SubscriptionSaveItem;
import java.util.ArrayList;

/** Subscription helpers of the plan lists. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The saved purchases, read back from the "SubscriptionUtils" preferences. */
    public static ArrayList<SubscriptionSaveItem> getSavedSubscriptions(Context context) {
        return util.AppUtils.getSavedPurchases(context);
    }
}
