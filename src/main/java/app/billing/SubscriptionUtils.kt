/*
 * Reads a user's Google Play purchases and records them locally. refreshPurchases needs a ready
 * BillingClient. It queries subscriptions and one-time products through the private suspending
 * queryPurchases, resets the HomeActivity gold and premium flags, clears the "SubscriptionUtils"
 * preferences, and then passes the combined list to PurchaseVerifyCoroutine on the IO dispatcher.
 * savePurchase matches a product id against string resources, writes the purchase fields under a
 * tier-and-period key prefix in that same preference file, and recomputes the matching
 * HomeActivity flag through AppUtils. The companion also gives plan display names and checks that
 * all three subscription details carry both offers.
 */
package app.billing

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.model.SubscriptionPlan
import app.speedtest.helpers.AnalyticsLogger
import app.subscription.SubscriptionDetail
import app.subscription.SubscriptionSaveItem
import app.utils.AppUtils
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.HomeActivity
import net.wellania.wifi.speedtest.R

class SubscriptionUtils {

    /**
     * Runs the two queries one after another, not in parallel, and returns one-time purchases
     * first, followed by subscriptions; either list may be empty.
     */
    suspend fun queryAllPurchases(billingClient: BillingClient): List<Purchase> {
        val subscriptionsList = queryPurchases(billingClient, "subs")
        val purchasesList = queryPurchases(billingClient, "inapp")
        return purchasesList.plus(subscriptionsList)
    }

    /**
     * Does nothing when the client is null or not yet connected, so callers must call again once
     * the billing connection is set up.
     */
    fun refreshPurchases(activity: AppCompatActivity, billingClient: BillingClient?) {
        if (billingClient != null && billingClient.isReady()) {
            activity.lifecycleScope.launch {
                val purchases = queryAllPurchases(billingClient)
                // Flags and stored purchase data are wiped before verification starts, so until
                // that path writes them again the app treats the user as neither gold nor premium.
                // The clear happens on the lifecycle coroutine, before the IO launch.
                HomeActivity.isGoldUser = false
                HomeActivity.isPremiumUser = false
                val prefs = activity.getSharedPreferences("SubscriptionUtils", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.clear()
                editor.apply()
                // Launched in a new IO scope rather than lifecycleScope, so this work is not
                // cancelled when the activity's lifecycle ends.
                CoroutineScope(Dispatchers.IO).launch {
                    PurchaseVerifyCoroutine(purchases, activity, this@SubscriptionUtils, null).invoke(this, null)
                }
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: SubscriptionUtils? = null

        /**
         * Returns whatever SubscriptionHelper.providers.getSubscriptionStore() yields; it neither
         * reads nor sets the volatile instance field.
         */
        @JvmStatic
        fun getInstance(): SubscriptionUtils = SubscriptionHelper.providers.getSubscriptionStore()

        @JvmStatic
        fun hasAllDetails(gold: SubscriptionDetail?, silver: SubscriptionDetail?, platinum: SubscriptionDetail?): Boolean {
            // A null detail counts as incomplete through the safe call. For example, gold and
            // platinum with both offers but silver lacking its introductoryOffer gives false.
            val hasGoldDetails = gold?.freeTrialOffer != null && gold.introductoryOffer != null
            val hasSilverDetails = silver?.freeTrialOffer != null && silver.introductoryOffer != null
            val hasPlatinumDetails = platinum?.freeTrialOffer != null && platinum.introductoryOffer != null
            return hasGoldDetails && hasSilverDetails && hasPlatinumDetails
        }

        @JvmStatic
        fun getSubscriptionName(subscriptionType: SubscriptionPlan): String {
            // Used as an expression with no else branch, so it must cover every SubscriptionPlan
            // value; adding a plan without a branch here will not compile.
            return when (subscriptionType) {
                SubscriptionPlan.GOLD_1_MONTH -> "GOLD Monthly"
                SubscriptionPlan.GOLD_3_MONTH -> "GOLD Quarterly"
                SubscriptionPlan.GOLD_YEARLY -> "GOLD Yearly"
                SubscriptionPlan.GOLD_LIFETIME -> "GOLD Lifetime"
                SubscriptionPlan.SILVER_1_MONTH -> "SILVER Monthly"
                SubscriptionPlan.SILVER_3_MONTH -> "SILVER Quarterly"
                SubscriptionPlan.SILVER_YEARLY -> "SILVER Yearly"
                SubscriptionPlan.SILVER_LIFETIME -> "SILVER Lifetime"
            }
        }


        @JvmStatic
        fun savePurchase(
            context: Context,
            productId: String,
            item: SubscriptionSaveItem,
            isTrial: Boolean,
            redirectedFrom: String,
            analytics: Boolean
        ) {

            // Each string resource holds a Play product id: gold_monthly, gold_quarterly,
            // gold_yearly, gold_lifetime, silver_monthly, silver_quarterly, silver_yearly and
            // silver_lifetime.
            val lookup = mapOf(
                R.string.gold_month to Pair(SubscriptionTier.GOLD, SubscriptionPeriod.MONTHLY),
                R.string.gold_quarter to Pair(SubscriptionTier.GOLD, SubscriptionPeriod.QUARTERLY),
                R.string.gold_year to Pair(SubscriptionTier.GOLD, SubscriptionPeriod.YEARLY),
                R.string.gold_life to Pair(SubscriptionTier.GOLD, SubscriptionPeriod.LIFETIME),

                R.string.silver_month to Pair(SubscriptionTier.SILVER, SubscriptionPeriod.MONTHLY),
                R.string.silver_quarter to Pair(SubscriptionTier.SILVER, SubscriptionPeriod.QUARTERLY),
                R.string.silver_year to Pair(SubscriptionTier.SILVER, SubscriptionPeriod.YEARLY),
                R.string.silver_life to Pair(SubscriptionTier.SILVER, SubscriptionPeriod.LIFETIME)
            )

            // Scans every entry instead of stopping at the first match. A product id that matches
            // no resource writes nothing and leaves both flags unchanged.
            for ((resId, pair) in lookup) {
                if (productId == context.getString(resId)) {
                    val tier = pair.first
                    val period = pair.second

                    val prefs = context.getSharedPreferences("SubscriptionUtils", Context.MODE_PRIVATE)
                    // Preference keys are prefixed with tier and period keys
                    val key = tier.key + period.key
                    // Current wall-clock time in epoch milliseconds.
                    val timeMillis = Calendar.getInstance().time.time

                    prefs.edit().apply {
                        putString(key + "OrderID", item.orderId)
                        putLong(key + "PurchasedTime", item.purchasedTime)
                        putInt(key + "State", item.purchasedState)
                        putString(key + "Token", item.purchasedToken)
                        putString(key + "ProductId", item.productId)
                        putString(key + "Json", item.originalJson)
                        // The verification timestamp and retry count are reset on every save,
                        // whatever the tier.
                        putLong("subsGoldVerifiedDate", timeMillis)
                        putInt("subsGoldVerifiedTry", 0)
                        apply()
                    }

                    if (tier == SubscriptionTier.GOLD) {
                        // The flag is recomputed from preferences rather than set to true. apply()
                        // has already updated the in-memory SharedPreferences, so AppUtils can see
                        // the values just written.
                        HomeActivity.isGoldUser = AppUtils.isGoldSubscribed(context)
                    } else {
                        HomeActivity.isPremiumUser = AppUtils.isSilverSubscribed(context)
                    }

                    if (analytics) {
                        val nameOfSubscription = tier.name + " " + period.key
                        try {
                            // Logs only when the caller passed a non-empty source screen. Logger
                            // exceptions are printed and swallowed, so analytics cannot break a
                            // save.
                            if (redirectedFrom.isNotEmpty()) {
                                AnalyticsLogger.getInstance().logSubscriptionPage(context, redirectedFrom, nameOfSubscription, false, isTrial)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        private suspend fun queryPurchases(
            billingClient: BillingClient,
            productType: String?,
        ): List<Purchase> = suspendCoroutine { continuation ->
            val listener = PurchasesResponseListener { _, purchases -> continuation.resume(purchases) }
            // A null productType is sent as an empty string.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType ?: "").build(), listener)
        }


    }
}
