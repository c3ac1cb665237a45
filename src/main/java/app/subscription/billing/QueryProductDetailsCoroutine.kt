package app.subscription.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CompletableDeferred
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

/**
 * Turns the billing client's callback-based product detail query into a suspending call. The
 * callback completes a deferred with the result and the product list, and the coroutine waits on
 * that deferred. Without a billing client it returns null at once; otherwise it stays suspended
 * until the callback runs.
 */
suspend fun queryProductDetailsCoroutine(
    activity: SubscriptionActivity,
    productList: QueryProductDetailsParams.Builder,
): ProductDetailsResult? {
    val billingClient: BillingClient = activity.billingClient ?: return null
    val params: QueryProductDetailsParams = productList.build()
    val completableDeferred: CompletableDeferred<ProductDetailsResult> =
        CompletableDeferred()
    billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
        completableDeferred.complete(ProductDetailsResult(billingResult, productDetailsList))
    }
    return completableDeferred.await()
}
