package utils;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import app.billing.SubscriptionUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import manager.PurchaseListener;

/** Subscription and ad-free checks for the start path, home screen and application. */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean checkGoldUser(Context context) {
        return app.utils.AppUtils.isGoldSubscribed(context);
    }

    /** Premium is the Silver tier. */
    public static boolean checkPremiumUser(Context context) {
        return app.utils.AppUtils.isSilverSubscribed(context);
    }

    public static boolean isSubscribed(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }

    /** Any paid tier skips ads. */
    public static boolean isPremiumUser(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }

    public static boolean isAdFree(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }

    public static boolean isAdFreeUser(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }

    public static boolean canUseLockedThemes(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }

    /**
     * Asks Play again for the owned purchases: SubscriptionUtils.refreshPurchases clears the saved
     * ones and saves again only those still paid, then resets the verify date and count.
     */
    public static void verifySubscription(final AppCompatActivity activity) {
        final BillingClient billingClient = BillingClient.newBuilder(activity)
                .setListener(new PurchaseListener(11))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    SubscriptionUtils.getInstance().refreshPurchases(activity, billingClient);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Ad-free users get no app-open ad on return to the foreground. */
    public static boolean shouldSkipAds(Context context) {
        return app.utils.AppUtils.hasActiveSubscription(context);
    }

    /**
     * Shows the fragment of HomeActivity's selected tab and marks its card. A selected index of -1
     * (HomeActivity.reloadHome) rebuilds the speed test tab.
     */
    public static void setupViews(net.wellania.wifi.speedtest.HomeActivity activity, app.databinding.CardsBinding binding) {
        if (activity.getSelectedIndex() == -1) {
            activity.setSelectedIndex(0);
        }
        int index = activity.getSelectedIndex();
        setupCard(activity, binding.cardThree, 0, index == 0, false);
        setupCard(activity, binding.cardFour, 1, index == 1, false);
        setupCard(activity, binding.titleText, 2, index == 2, false);
        setupCard(activity, binding.valueText, 3, index == 3, false);
        androidx.fragment.app.Fragment fragment;
        switch (index) {
            case 1:
                fragment = new app.ui2.ToolsFragment(activity);
                break;
            case 2:
                fragment = new app.ui2.HistoryFragment(activity);
                break;
            case 3:
                fragment = new app.ui2.SettingsFragment(activity);
                break;
            default:
                fragment = new app.home.HomeFragment(activity);
                break;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(net.wellania.wifi.speedtest.R.id.home_fragment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Marks a bottom tab as selected or not: the selected tab is shown at full strength, the
     * others dimmed. With animate the change fades in.
     */
    public static void setupCard(android.app.Activity activity, Object card, int index, boolean selected, boolean animate) {
        app.databinding.MyRadioButtonBinding tab = (app.databinding.MyRadioButtonBinding) card;
        tab.container.setSelected(selected);
        tab.container.setTag(index);
        float alpha = selected ? 1f : 0.55f;
        if (animate) {
            tab.container.animate().alpha(alpha).start();
        } else {
            tab.container.setAlpha(alpha);
        }
    }

    /** The stored ring style of the Home screen ("SpeedCheckThemePref"), GlowingOval if none or unknown. */
    public static glow.GlowStyle getGlowStyle(Context context) {
        String name = context.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).getString("appRingStyleType", "");
        try {
            return glow.GlowStyle.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException unknown) {
            return glow.GlowStyle.GlowingOval;
        }
    }

    /** The stored launcher icon ("SpeedCheckThemePref"), the default icon if none or unknown. */
    public static launcher.LauncherIcon getLauncherIcon(Context context) {
        String name = context.getSharedPreferences("SpeedCheckThemePref", Context.MODE_PRIVATE).getString("appLauncherStyleType", "");
        try {
            return launcher.LauncherIcon.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException unknown) {
            return launcher.LauncherIcon.LAUNCHER_DEFAULT;
        }
    }
}
