/*
 * Queries every purchase with the activity's billing client, which must not be null at this point.
 * It passes that list to SubscriptionActivity.resetPrefsAndSync with false, then starts a
 * subscription load on the main dispatcher without waiting for it.
 */
package app.subscription.billing

import app.billing.SubscriptionUtils
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

suspend fun loadPurchasesCoroutine(
    activity: SubscriptionActivity,
) {
    val purchases: List<Purchase> =
        SubscriptionUtils.getInstance().queryAllPurchases(
        activity.billingClient!!,
    )
    SubscriptionActivity.resetPrefsAndSync(activity, purchases, false)
    val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.Main)
    coroutineScope.launch {
        SubscriptionLoadCoroutine(activity, null).invoke(this, null)
    }
}
