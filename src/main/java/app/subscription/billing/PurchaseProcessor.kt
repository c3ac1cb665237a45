/*
 * Records purchased products and acknowledges purchases that are not yet acknowledged, then
 * notifies local listeners by broadcast. Each purchase in the purchased state has every product it
 * covers saved through SubscriptionUtils, along with the restored flag and the activity's openFrom
 * value. Acknowledgement comes after those saves and runs on the IO dispatcher, so the loop
 * suspends once per unacknowledged purchase. The broadcast is sent once after the whole list is
 * handled, even when the list is empty or nothing was purchased.
 */
package app.subscription.billing

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.billing.SubscriptionUtils
import app.subscription.SubscriptionSaveItem
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

internal suspend fun processPurchases(
    purchases: List<Purchase>,
    activity: SubscriptionActivity,
    restored: Boolean
) {
    purchases.forEach { purchase ->
        val productClickListener = BillingCallbacks(activity)
        // 1 is the library's PURCHASED state, so pending or unspecified purchases are neither
        // saved nor acknowledged.
        if (purchase.purchaseState == 1) {
            purchase.products.forEach { productId ->
                val orderId = purchase.orderId
                // A missing order id is stored as an empty string.
                val item = SubscriptionSaveItem(
                    orderId ?: "",
                    productId,
                    purchase.purchaseTime,
                    purchase.purchaseToken,
                    purchase.purchaseState,
                    purchase.originalJson
                )
                if (TextUtils.isEmpty(purchase.orderId)) {
                    purchase.purchaseToken
                }
                SubscriptionUtils.savePurchase(
                    activity,
                    productId,
                    item,
                    restored,
                    activity.openFrom,
                    true
                )
            }
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                withContext(Dispatchers.IO) {
                    PurchaseFlowCoroutine(activity, params, productClickListener, null).invoke(this, null)
                }
            }
        }
    }

    LocalBroadcastManager.getInstance(activity)
        .sendBroadcast(Intent("net.wellania.wifi.speedtest.SubscriptionsPurchaseListUpdated"))
}
