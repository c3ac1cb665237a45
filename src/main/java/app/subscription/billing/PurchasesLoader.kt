package app.subscription.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity
import app.billing.SubscriptionUtils

/**
 * Queries all purchases, resets the stored state from them, then passes the same list to a
 * main-thread coroutine.
 */
internal suspend fun CoroutineScope.loadPurchases(activity: SubscriptionActivity) {
    val subscriptionUtils = SubscriptionUtils.getInstance()
    // Unlike fetchProductDetails, a missing billing client makes this throw rather than return
    // null.
    val billingClient = activity.billingClient!!
    val allPurchases = subscriptionUtils.queryAllPurchases(billingClient)
    SubscriptionActivity.resetPrefsAndSync(activity, allPurchases, true)

    // The job runs in a new scope, so cancelling the caller's scope does not cancel it.
    CoroutineScope(Dispatchers.Main).launch {
        EmptyListToastCoroutine(activity, allPurchases, null).invoke(this, null)
    }
}
