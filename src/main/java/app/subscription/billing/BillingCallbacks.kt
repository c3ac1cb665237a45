/*
 * Handles purchase updates from the billing client, window insets and purchase acknowledgements
 * for the subscription screen. On a purchase update it either reloads owned purchases through
 * loadPurchasesCoroutine in the activity's lifecycle scope, or, when the item is already owned,
 * refreshes purchases and runs a subscription reload on the main dispatcher. The insets handler
 * pads the root view at the sides and moves the top bar, header and bottom bar away from the
 * reported insets.
 */
package app.subscription.billing

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.billing.SubscriptionUtils
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

class BillingCallbacks(
    val activity: SubscriptionActivity,
) : OnApplyWindowInsetsListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        val localActivity: SubscriptionActivity = activity
        val billingResponseCode: Int = billingResult.responseCode
        // Purchases are loaded only for response code 0 with a non-null purchase list. Any code
        // other than 0 or 7 does nothing.
        if (billingResponseCode == 0 && purchases != null) {
            localActivity.lifecycleScope.launch {
                loadPurchasesCoroutine(activity = localActivity)
            }
        } else if (billingResponseCode == 7) {
            // The item is already owned.
            SubscriptionUtils.getInstance().refreshPurchases(
                localActivity,
                localActivity.billingClient,
            )
            val coroutineScope: CoroutineScope =
                CoroutineScope(Dispatchers.Main)
            coroutineScope.launch {
                SubscriptionReloadCoroutine(localActivity, null).invoke(this, null)
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // The side insets become padding on the view itself, while the top and bottom insets
        // become margins on the bars, which is why the root's top and bottom padding is set to
        // zero.
        val innerPadding: Insets = insets.getInsets(519)
        v.setPadding(innerPadding.left, 0, innerPadding.right, 0)
        val localActivity: SubscriptionActivity = activity
        val mLayoutParams1: ViewGroup.MarginLayoutParams =
            (localActivity.binding.topBar as RelativeLayout).layoutParams as RelativeLayout.LayoutParams
        mLayoutParams1.setMargins(0, innerPadding.top, 0, 0)
        (localActivity.binding.topBar as RelativeLayout).layoutParams = mLayoutParams1
        val mLayoutParams2: RelativeLayout.LayoutParams =
            (localActivity.binding.headerLayout as LinearLayout).layoutParams as RelativeLayout.LayoutParams
        // For example, a top inset of 24 px gives the top bar a 24 px top margin and the header a
        // 34 px top margin. A bottom inset of 48 px gives the bottom bar a 58 px bottom margin.
        mLayoutParams2.topMargin = innerPadding.top + 10
        (localActivity.binding.headerLayout as LinearLayout).layoutParams = mLayoutParams2
        val mLayoutParams3: LinearLayout.LayoutParams =
            (localActivity.binding.bottomBar as RelativeLayout).layoutParams as LinearLayout.LayoutParams
        mLayoutParams3.bottomMargin = innerPadding.bottom + 10
        (localActivity.binding.bottomBar as RelativeLayout).layoutParams = mLayoutParams3
        return insets
    }

    override fun onAcknowledgePurchaseResponse(acknowledgeResult: BillingResult) {
        // The acknowledgement result is not used.
    }
}
