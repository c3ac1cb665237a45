/*
 * Handles clicks on the subscription screen, one listener per button, with the action code from
 * construction choosing the behaviour. Action 0 goes back. Action 1 logs a subscription-page
 * analytics event and then always calls collectState on the activity. Action 2 starts loading
 * purchases in the activity's lifecycle scope when the billing client is ready. Action 3 opens the
 * terms link and any other value opens the policy link. Toasts report a missing or unready billing
 * client. Exceptions while logging or opening links are caught and printed, so they do not leave
 * onClick.
 */
package app.subscription.billing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.billing.SubscriptionUtils;

import app.speedtest.helpers.AnalyticsLogger;

import com.android.billingclient.api.BillingClient;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    /**
     * 0 means back, 1 analytics then collectState, 2 load purchases, 3 terms, and any other value
     * policy.
     */
    public final int action;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int action) {
        this.action = action;
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (action) {
            case 0:
                int closePosition = SubscriptionActivity.DEFAULT_POSITION;
                // Uses the back-press dispatcher so registered callbacks run.
                subscriptionActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int analyticsPosition = SubscriptionActivity.DEFAULT_POSITION;
                try {
                    // An empty openFrom skips logging. A null one throws, is caught below, and
                    // collectState still runs.
                    if (subscriptionActivity.openFrom.length() > 0) {
                        SubscriptionUtils.Companion subscriptionUtils = SubscriptionUtils.Companion;
                        subscriptionUtils.getClass();
                        // The name passed to analytics is derived from the activity's current
                        // subscriptionType.
                        String subscriptionName = SubscriptionUtils.getSubscriptionName(subscriptionActivity.subscriptionType);
                        AnalyticsLogger companion = AnalyticsLogger.Companion.getInstance();
                        companion.logSubscriptionPage(subscriptionActivity, subscriptionActivity.openFrom, subscriptionName, true, false);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // Runs both after the return in the try block and after a caught exception, so
                    // every action-1 click ends in collectState.
                    subscriptionActivity.collectState();
                }
            case 2:
                BillingClient billingClient = subscriptionActivity.billingClient;
                // A null client falls through to the toast below, and a client that is not ready
                // shows the same toast.
                if (billingClient != null) {
                    boolean isReady = billingClient.isReady();
                    if (!isReady) {
                        Toast.makeText(subscriptionActivity, ContextCompat.getString(subscriptionActivity, R.string.wps_is_play_services_up_to_date), 0).show();
                        return;
                    } else {
                        // lifecycleScope ties the job to the activity, so it is cancelled when the
                        // activity is destroyed. The lambda forwards the scope, the activity and
                        // the continuation to loadPurchases.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subscriptionActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchasesLoaderKt.loadPurchases(scope, subscriptionActivity, continuation));
                        return;
                    }
                }
                // Only reached when billingClient is null.
                Toast.makeText(subscriptionActivity, ContextCompat.getString(subscriptionActivity, R.string.wps_is_play_services_up_to_date), 0).show();
                return;
            case 3:
                int termsPosition = SubscriptionActivity.DEFAULT_POSITION;
                // Set before leaving for the link and not reset here, even if the launch fails.
                MyApp.isInterstitialBlocked = true;
                try {
                    String string = ContextCompat.getString(subscriptionActivity, R.string.term_1);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    subscriptionActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Every action other than 0 to 3 opens the policy link.
            default:
                int policyPosition = SubscriptionActivity.DEFAULT_POSITION;
                MyApp.isInterstitialBlocked = true;
                try {
                    String string2 = ContextCompat.getString(subscriptionActivity, R.string.policy_1);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    subscriptionActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string2)));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
