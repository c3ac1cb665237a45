package common;

import android.content.Context;

/** Subscription check of the theme screen. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Any paid tier unlocks the premium themes, so their badge is hidden. */
    public static boolean isPremiumUser(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }
}
