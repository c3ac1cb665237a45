/*
 * Listens for the home screen's billing connection and, once setup succeeds, runs the subscription
 * check against the held activity; a dropped connection is ignored and nothing retries from here.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import net.wellania.wifi.speedtest.HomeActivity;
import utils.AppUtils;

/** Connection listener of the home screen's billing client: once connected, the subscription is verified. */
public final class ProviderWrapper implements BillingClientStateListener {
    public final HomeActivity activity;

    public ProviderWrapper(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK; any other result skips the subscription
        // check.
        if (billingResult.getResponseCode() == 0) {
            AppUtils.verifySubscription(this.activity);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
