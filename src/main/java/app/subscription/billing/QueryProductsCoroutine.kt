/*
 * Builds the product detail queries for six recurring plans, silver and gold in monthly, quarterly
 * and yearly terms, typed as subscriptions, and for two lifetime plans typed as one-time in-app
 * products. Both query builders are passed to loadSubscriptions in the activity's lifecycle scope.
 * Purchases are then refreshed without waiting for that load.
 */
package app.subscription.billing

import androidx.lifecycle.lifecycleScope
import app.billing.SubscriptionUtils
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.launch
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity

suspend fun queryProductsCoroutine(
    activity: SubscriptionActivity,
) {
    val silverMonthlyPlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("silver_monthly")
            .setProductType("subs")
            .build()
    val silverQuarterlyPlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("silver_quarterly")
            .setProductType("subs")
            .build()
    val silverYearlyPlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("silver_yearly")
            .setProductType("subs")
            .build()
    val goldMonthlyPlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("gold_monthly")
            .setProductType("subs")
            .build()
    val goldQuarterlyPlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("gold_quarterly")
            .setProductType("subs")
            .build()
    val goldYearlyPlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("gold_yearly")
            .setProductType("subs")
            .build()
    // Holds all six recurring plans, quarterly and yearly included. These ids match the list that
    // purchaseCheckCoroutine checks when a lifetime plan is selected.
    val monthlyPlans: List<QueryProductDetailsParams.Product> =
        listOf(
            silverMonthlyPlan,
            silverQuarterlyPlan,
            silverYearlyPlan,
            goldMonthlyPlan,
            goldQuarterlyPlan,
            goldYearlyPlan,
        )
    val lifetimePlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("gold_lifetime")
            .setProductType("inapp")
            .build()
    val lifetimeSilverPlan: QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("silver_lifetime")
            .setProductType("inapp")
            .build()
    val lifetimePlans: List<QueryProductDetailsParams.Product> =
        listOf(
            lifetimePlan,
            lifetimeSilverPlan,
        )
    // Subscription and in-app products go into separate builders, so each query lists products of
    // a single type.
    val subscriptionListParams: QueryProductDetailsParams.Builder =
        QueryProductDetailsParams.newBuilder().setProductList(monthlyPlans)
    val lifetimeListParams: QueryProductDetailsParams.Builder =
        QueryProductDetailsParams.newBuilder().setProductList(lifetimePlans)
    // The launch returns at once, so the purchase refresh below runs before or alongside the
    // product detail load rather than after it.
    activity.lifecycleScope.launch {
        loadSubscriptions(
            activity,
            subscriptionListParams,
            lifetimeListParams,
        )
    }
    SubscriptionUtils.getInstance().refreshPurchases(
        activity,
        activity.billingClient,
    )
}
