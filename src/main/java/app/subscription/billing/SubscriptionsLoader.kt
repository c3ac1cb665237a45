/*
 * Fetches product details for two queries at the same time on the IO dispatcher and passes every
 * returned ProductDetails to the activity. When both are handled, it sends one local broadcast.
 */
package app.subscription.billing

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

internal suspend fun CoroutineScope.loadSubscriptions(
    activity: SubscriptionActivity,
    productParams: QueryProductDetailsParams.Builder,
    subscriptionParams: QueryProductDetailsParams.Builder
) {
    // Both queries start before either is awaited, so they run in parallel and the second await
    // waits only for whichever is slower.
    val productsDeferred = async(Dispatchers.IO) { fetchProductDetails(activity, productParams) }
    val subscriptionsDeferred = async(Dispatchers.IO) { queryProductDetailsCoroutine(activity, subscriptionParams) }

    val productResult = productsDeferred.await()
    val subscriptionResult = subscriptionsDeferred.await()

    // Product results are applied before subscription results, and a null result or list skips
    // that batch.
    productResult?.productDetailsList?.forEach { details ->
        details.toString()
        SubscriptionActivity.onProductDetailsLoaded(activity, details)
    }
    subscriptionResult?.productDetailsList?.forEach { details ->
        details.toString()
        SubscriptionActivity.onProductDetailsLoaded(activity, details)
    }

    // This is sent even when both queries returned nothing.
    LocalBroadcastManager.getInstance(activity)
        .sendBroadcast(Intent("net.wellania.wifi.speedtest.SubscriptionsLoaded"))
}
