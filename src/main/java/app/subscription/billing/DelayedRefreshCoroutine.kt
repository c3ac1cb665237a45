/*
 * Waits two seconds, then queries subscription and lifetime product details again through
 * queryProductsCoroutine.
 */
package app.subscription.billing

import kotlinx.coroutines.delay
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

suspend fun delayedRefreshCoroutine(
    activity: SubscriptionActivity,
) {
    delay(timeMillis = 2000)
    queryProductsCoroutine(activity)
}
