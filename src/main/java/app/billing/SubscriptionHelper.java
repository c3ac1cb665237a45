/*
 * Turns Play Billing ProductDetails into SubscriptionDetail objects for display and purchase.
 * toSubscriptionInfo handles one-time products and returns null for anything without a one-time
 * offer. buildSubscriptionList groups a subscription's offers by base plan ID. It fills each
 * plan's base price from its offer that has no offer ID, and fills trial and intro prices from its
 * "introductory-discount" offer. Plans that end up with no usable base price are dropped.
 */
package app.billing;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.subscription.SubscriptionDetail;
import app.subscription.SubscriptionOfferDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.android.billingclient.api.ProductDetails;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

public final class SubscriptionHelper {

    public static volatile SubscriptionHelper instance;
    /**
     * One shared provider, used to reach the lazily created instances of this class and
     * SubscriptionUtils.
     */
    public static final SingletonProvider providers = new SingletonProvider();

    public static SubscriptionDetail toSubscriptionInfo(ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        ProductDetails.OneTimePurchaseOfferDetails extractPriceInfo = productDetails.getOneTimePurchaseOfferDetails();

        // Subscription products have no one-time offer, so they return null here rather than a
        // detail with no price.
        if (extractPriceInfo == null) {
            return null;
        }

        String name = productDetails.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        String productId = productDetails.getProductId();
        Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
        String priceCurrency = extractPriceInfo.getPriceCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(priceCurrency, "getPriceCurrencyCode(...)");
        String priceFormatted = extractPriceInfo.getFormattedPrice();
        Intrinsics.checkNotNullExpressionValue(priceFormatted, "getFormattedPrice(...)");
        // The amount is in micros: a price of 4.99 comes back as 4990000.
        long priceAmount = extractPriceInfo.getPriceAmountMicros();

        return new SubscriptionDetail(productDetails, name, productId, priceAmount, priceCurrency, priceFormatted, 768);
    }


    public static ArrayList buildSubscriptionList(SubscriptionActivity context, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");

        // LinkedHashMap keeps base plans in the order their first offer appears, and the returned
        // list keeps that order too.
        LinkedHashMap detailsMap = new LinkedHashMap();
        java.util.List offers = productDetails.getSubscriptionOfferDetails();

        if (offers != null) {
            for (Object offerObj : offers) {
                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offerObj;
                String basePlanId = offer.getBasePlanId();
                Intrinsics.checkNotNullExpressionValue(basePlanId, "getBasePlanId(...)");
                String offerId = offer.getOfferId();
                // Only offers with exactly this ID are read as trial or intro offers. An offer
                // with any other non-null ID falls through both branches below and is ignored.
                boolean isIntroOffer = Intrinsics.areEqual(offerId, "introductory-discount");


                Object _subscriptionDetails = detailsMap.get(basePlanId);
                // The first offer seen for a base plan creates its detail. Every later offer for
                // the same plan updates that same object.
                if (_subscriptionDetails == null) {
                    _subscriptionDetails = new SubscriptionDetail(productDetails, null, null, 0L, null, null, 1022);
                    ((SubscriptionDetail) _subscriptionDetails).basePlanName = basePlanId;
                    String productId = productDetails.getProductId();
                    Intrinsics.checkNotNullParameter(productId, "<set-?>");
                    ((SubscriptionDetail) _subscriptionDetails).productId = productId;
                    detailsMap.put(basePlanId, _subscriptionDetails);
                }


                SubscriptionDetail _subscriptionDetails_ = (SubscriptionDetail) _subscriptionDetails;

                String offerToken = offer.getOfferToken();
                ProductDetails.PricingPhases pricingPhaseList = offer.getPricingPhases();

                // Each pricing phase becomes its own offer detail. A zero-price phase replaces
                // freeTrialOffer, so the last free phase wins. Only the first paid phase is kept
                // as introductoryOffer. For phases [0 for P1W, 1.99 for P1M, 4.99 for P1M], the
                // trial is the P1W phase and the intro is the 1.99 phase, and the 4.99 phase is
                // built but not stored.
                if (isIntroOffer) {
                    java.util.List pricingPhases = pricingPhaseList.getPricingPhaseList();
                    Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");

                    for (Object phaseObj : pricingPhases) {
                        ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) phaseObj;
                        Intrinsics.checkNotNull(phase);

                        Intrinsics.checkNotNull(offerId);
                        Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
                        String priceCurrency = phase.getPriceCurrencyCode();
                        Intrinsics.checkNotNullExpressionValue(priceCurrency, "getPriceCurrencyCode(...)");
                        String priceFormatted = phase.getFormattedPrice();
                        Intrinsics.checkNotNullExpressionValue(priceFormatted, "getFormattedPrice(...)");
                        String billingPeriod = phase.getBillingPeriod();
                        Intrinsics.checkNotNullExpressionValue(billingPeriod, "getBillingPeriod(...)");


                        long priceAmount = phase.getPriceAmountMicros();
                        SubscriptionOfferDetail offerDetails = new SubscriptionOfferDetail();
                        offerDetails.offerId = offerId;
                        offerDetails.offerIdToken = offerToken;
                        offerDetails.priceAmountMicros = priceAmount;
                        offerDetails.priceCurrencyCode = priceCurrency;
                        offerDetails.formattedPrice = priceFormatted;
                        offerDetails.billingPeriod = billingPeriod;
                        offerDetails.billingCycleCount = phase.getBillingCycleCount();
                        // A free phase is the trial; the first paid phase is the intro price
                        if (priceAmount == 0L) {
                            ((SubscriptionDetail) _subscriptionDetails_).freeTrialOffer = offerDetails;
                        } else if (((SubscriptionDetail) _subscriptionDetails_).introductoryOffer == null) {
                            ((SubscriptionDetail) _subscriptionDetails_).introductoryOffer = offerDetails;
                        }
                    }
                } else if (offerId == null) {
                    java.util.List pricingPhases = pricingPhaseList.getPricingPhaseList();
                    Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                    ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(pricingPhases);
                    if (firstPhase != null) {
                        Intrinsics.checkNotNullParameter(offerToken, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).productBaseToken = offerToken;
                        ((SubscriptionDetail) _subscriptionDetails_).priceAmountMicros = firstPhase.getPriceAmountMicros();
                        String priceCurrency = firstPhase.getPriceCurrencyCode();
                        Intrinsics.checkNotNullParameter(priceCurrency, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).priceCurrencyCode = priceCurrency;

                        String priceFormatted = firstPhase.getFormattedPrice();
                        Intrinsics.checkNotNullParameter(priceFormatted, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).formattedPrice = priceFormatted;

                        String billingPeriod = firstPhase.getBillingPeriod();
                        Intrinsics.checkNotNullParameter(billingPeriod, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).billingPeriod = billingPeriod;
                    }
                }
            }
        }

        // formattedPrice is set in this method only from a base offer's first phase, so a plan
        // that had only intro offers here is left out unless its detail already held a non-blank
        // price.
        Iterable valuesCollection = detailsMap.values();
        ArrayList filteredList = new ArrayList();
        for (Object item : valuesCollection) {
            SubscriptionDetail subscriptionDetail = (SubscriptionDetail) item;
            if (!kotlin.text.StringsKt.isBlank(subscriptionDetail.formattedPrice)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }
}
