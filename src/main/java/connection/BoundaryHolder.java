/*
 * Listens for the subscription screen's billing connection. When setup succeeds, it launches a
 * coroutine that queries the products for the activity. Failed setups and disconnects are ignored,
 * and no reconnect is attempted here.
 */
package connection;

import androidx.lifecycle.LifecycleOwnerKt;
import app.subscription.billing.QueryProductsCoroutineKt;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

/**
 * Lambda group. Kind 14: connection listener of the subscription screen; once billing is set up
 * the products are queried.
 */
public final class BoundaryHolder implements BillingClientStateListener {
    public final SubscriptionActivity activity;
    public final int kind;

    public BoundaryHolder(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only response code 0, the billing library's OK, starts the product query.
        if (billingResult.getResponseCode() == 0) {
            // The activity's lifecycle scope cancels the query when the activity is destroyed;
            // DEFAULT start with an empty context schedules it at once on the scope's own
            // dispatcher.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> QueryProductsCoroutineKt.queryProductsCoroutine(this.activity, continuation));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
