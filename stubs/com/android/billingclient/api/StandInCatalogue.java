// Stand-in for Google Play Billing Library (com.android.billingclient:billing 7.x): the stand-in's static product catalogue (USD prices) that
// queryProductDetailsAsync answers from. Subscriptions have a base plan (offerId null) and an
// "introductory-discount" offer (free week, then a discounted first period, then the base price).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class StandInCatalogue {
    private static final String USD = "USD";
    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();

    static {
        subscription("silver_monthly", "Silver Monthly", "monthly-silver-base-plan", "P1M", 1_990_000L);
        subscription("silver_quarterly", "Silver Quarterly", "quarterly-silver-base-plan", "P3M", 4_990_000L);
        subscription("silver_yearly", "Silver Yearly", "yearly-silver-base-plan", "P1Y", 14_990_000L);
        subscription("gold_monthly", "Gold Monthly", "monthly-gold-base-plan", "P1M", 2_990_000L);
        subscription("gold_quarterly", "Gold Quarterly", "quarterly-gold-base-plan-1", "P3M", 7_990_000L);
        subscription("gold_yearly", "Gold Yearly", "yearly-gold-base-plan", "P1Y", 24_990_000L);
        oneTime("silver_lifetime", "Silver Lifetime", 29_990_000L);
        oneTime("gold_lifetime", "Gold Lifetime", 49_990_000L);
    }

    private StandInCatalogue() {
    }

    static String format(long micros) {
        return micros == 0L ? "Free" : String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
    }

    private static ProductDetails.PricingPhase phase(long micros, String period, int cycles, int mode) {
        return new ProductDetails.PricingPhase(format(micros), micros, USD, period, cycles, mode);
    }

    private static void subscription(String id, String name, String basePlanId, String period, long micros) {
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails(basePlanId, null, Collections.<String>emptyList(),
                "token-" + id + "-" + basePlanId,
                new ProductDetails.PricingPhases(Arrays.asList(
                        phase(micros, period, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING)))));
        long discounted = (micros / 2 / 10_000L) * 10_000L;
        offers.add(new ProductDetails.SubscriptionOfferDetails(basePlanId, "introductory-discount",
                Arrays.asList("intro"), "token-" + id + "-" + basePlanId + "-intro",
                new ProductDetails.PricingPhases(Arrays.asList(
                        phase(0L, "P1W", 1, ProductDetails.RecurrenceMode.FINITE_RECURRING),
                        phase(discounted, period, 1, ProductDetails.RecurrenceMode.FINITE_RECURRING),
                        phase(micros, period, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING)))));
        PRODUCTS.put(id, new ProductDetails(id, BillingClient.ProductType.SUBS, name, name + " subscription",
                null, Collections.unmodifiableList(offers)));
    }

    private static void oneTime(String id, String name, long micros) {
        PRODUCTS.put(id, new ProductDetails(id, BillingClient.ProductType.INAPP, name, name + " purchase",
                new ProductDetails.OneTimePurchaseOfferDetails(format(micros), micros, USD), null));
    }

    /** The details of the asked products that exist with the asked type, in the asked order. */
    static List<ProductDetails> find(QueryProductDetailsParams params) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = PRODUCTS.get(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        return found;
    }
}
