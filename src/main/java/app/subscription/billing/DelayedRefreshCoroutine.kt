package app.subscription.billing

import kotlinx.coroutines.delay
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

/**
 * Waits 2 s and then queries the products; cancelling during the wait skips the query.
 */
suspend fun delayedRefreshCoroutine(
    activity: SubscriptionActivity,
) {
    delay(timeMillis = 2000)
    queryProductsCoroutine(activity)
}
