/*
 * Wraps the billing client's callback-based product details query so a coroutine can suspend until
 * the callback fires, then returns the billing result and details list packed in one
 * ProductDetailsResult.
 */
package app.subscription.billing

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

internal suspend fun CoroutineScope.fetchProductDetails(
    activity: SubscriptionActivity,
    queryParams: QueryProductDetailsParams.Builder
): ProductDetailsResult? {
    // Without a billing client on the activity, no query runs and the caller gets null.
    val billingClient = activity.billingClient ?: return null
    val params = queryParams.build()

    // Turns the callback-based query into a suspending call.
    val deferred = CompletableDeferred<ProductDetailsResult>()

    billingClient.queryProductDetailsAsync(params) { result, details ->
        deferred.complete(ProductDetailsResult(result, details))
    }

    val result = deferred.await()
    return result
}
