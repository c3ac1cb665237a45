/*
 * Handles clicks on the purchased-subscription screen, with the integer action given at
 * construction deciding what a click does. Actions 0 and 1 go back through the activity's
 * back-press dispatcher. Action 2 opens the terms link and every other value opens the policy
 * link, both in an external viewer through an ACTION_VIEW intent. The static
 * MyApp.isInterstitialBlocked flag is set before either link is opened.
 */
package app.subscription.billing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionPurchasedActivity;

public final class PurchasedClickListener implements View.OnClickListener {
    /**
     * 0 or 1 means back, 2 means terms, and any other value means policy.
     */
    public final int action;
    public final SubscriptionPurchasedActivity activity;

    public PurchasedClickListener(SubscriptionPurchasedActivity subscriptionPurchasedActivity, int action) {
        this.action = action;
        this.activity = subscriptionPurchasedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionPurchasedActivity subscriptionPurchasedActivity = this.activity;
        switch (action) {
            case 0:
            case 1:
                int closePosition = SubscriptionPurchasedActivity.DEFAULT_POSITION;
                // Going through the dispatcher lets registered back callbacks run before the
                // default finish.
                subscriptionPurchasedActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                int termsPosition = SubscriptionPurchasedActivity.DEFAULT_POSITION;
                // Set before startActivity and never reset here, so it stays true even if the
                // launch below fails.
                MyApp.isInterstitialBlocked = true;
                try {
                    String string = ContextCompat.getString(subscriptionPurchasedActivity, R.string.term_1);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // If no app can handle the parsed link, the exception is caught below and only
                    // printed.
                    subscriptionPurchasedActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Also taken for negative action values and for values above 2.
            default:
                int policyPosition = SubscriptionPurchasedActivity.DEFAULT_POSITION;
                MyApp.isInterstitialBlocked = true;
                try {
                    String string2 = ContextCompat.getString(subscriptionPurchasedActivity, R.string.policy_1);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    subscriptionPurchasedActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string2)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
