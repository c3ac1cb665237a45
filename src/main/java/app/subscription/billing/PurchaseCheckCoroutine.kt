/*
 * Decides how to start a purchase from the subscription screen. It queries all purchases. If the
 * selected plan is a lifetime plan and a recurring subscription product is among those purchases,
 * it shows a dialog whose positive button starts the purchase flow; otherwise it starts the
 * purchase flow at once. The dialog's buttons are looked up by id, and a missing one ends in a
 * NullPointerException that names that id's resource.
 */
package app.subscription.billing

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.billing.SubscriptionUtils
import com.android.billingclient.api.Purchase
import app.model.SubscriptionPlan
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

suspend fun purchaseCheckCoroutine(
    activity: SubscriptionActivity,
) {
    val purchases: List<Purchase> =
        SubscriptionUtils.getInstance().queryAllPurchases(
        activity.billingClient!!,
    )
    SubscriptionUtils.getInstance()
    val subType: SubscriptionPlan = activity.subscriptionType
    // A lifetime plan while a recurring subscription is still owned.
    val isSubPurchasesExist: Boolean =
        if (subType == SubscriptionPlan.SILVER_LIFETIME || subType == SubscriptionPlan.GOLD_LIFETIME) {
            val subSkuList: List<String> =
                listOf(
                    "silver_monthly",
                    "silver_quarterly",
                    "silver_yearly",
                    "gold_monthly",
                    "gold_quarterly",
                    "gold_yearly",
                )
            purchases.any { purchase ->
                purchase.products.any { purchaseSku ->
                    subSkuList.any { sku ->
                        purchaseSku == sku
                    }
                }
            }
        } else {
            false
        }
    if (isSubPurchasesExist) {
        val positiveCallback: () -> Unit =
            {
                SubscriptionActivity.launchPurchaseFlow(
                    activity,
                    purchases,
                )
            }
        val negativeCallback: () -> Unit =
            {
            }
        val dialog: Dialog = Dialog(activity)
        val view: View = activity.layoutInflater.inflate(2131558509, null, false)
        // missingId follows which lookup is in progress, so the exception below names the first
        // button that was not found.
        var missingId: Int = 2131362854
        val negativeButton: TextView? = ViewBindings.findChildViewById<TextView>(view, 2131362854)
        if (negativeButton != null) {
            missingId = 2131362857
            val positiveButton: TextView? = ViewBindings.findChildViewById<TextView>(view, 2131362857)
            if (positiveButton != null) {
                // Each button dismisses the dialog before it runs its callback, so the dialog is
                // gone before the purchase flow starts.
                dialog.setContentView(view as RelativeLayout)
                dialog.setCancelable(true)
                positiveButton.setOnClickListener {
                    dialog.dismiss()
                    positiveCallback()
                }
                negativeButton.setOnClickListener {
                    dialog.dismiss()
                    negativeCallback()
                }
                dialog.window?.setLayout(-1, -2)
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.show()
                // Returning here skips the missing-view exception below.
                return
            }
        }
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    } else {
        SubscriptionActivity.launchPurchaseFlow(activity, purchases)
    }
}
