package app.billing;

import J3.i;

import X3.h_2;

import app.subscription.SubscriptionDetail;
import app.subscription.SubscriptionOfferDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import l1.j_2;
import l1.k_2;
import l1.l_2;
import l1.m_2;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

/**
 * Turns billing product details into SubscriptionDetail entries for display.
 */
public final class SubscriptionHelper {

    public static volatile SubscriptionHelper instance;
    public static final SingletonProvider providers = new SingletonProvider();

    /**
     * Returns null when the product has no price info, so callers must handle a missing entry.
     */
    public static SubscriptionDetail toSubscriptionInfo(m_2 productDetails) {
        h_2.e(productDetails, "productDetails");
        j_2 extractPriceInfo = productDetails.a();

        if (extractPriceInfo == null) {
            return null;
        }

        String name = productDetails.f;
        h_2.d(name, "getName(...)");
        String productId = productDetails.c;
        h_2.d(productId, "getProductId(...)");
        String priceCurrency = extractPriceInfo.c;
        h_2.d(priceCurrency, "getPriceCurrencyCode(...)");
        String priceFormatted = extractPriceInfo.a;
        h_2.d(priceFormatted, "getFormattedPrice(...)");
        long priceAmount = extractPriceInfo.b;

        return new SubscriptionDetail(productDetails, name, productId, priceAmount, priceCurrency, priceFormatted, 768);
    }


    /**
     * Builds one SubscriptionDetail per base plan and merges all offers of that plan into it. The
     * result keeps only entries that pass the formattedPrice check at the end.
     */
    public static ArrayList buildSubscriptionList(SubscriptionActivity context, m_2 productDetails) {
        h_2.e(context, "context");
        h_2.e(productDetails, "productDetails");

        // LinkedHashMap keeps base plans in the order their first offer appears.
        LinkedHashMap detailsMap = new LinkedHashMap();
        ArrayList offers = productDetails.i;

        if (offers != null) {
            for (Object offerObj : offers) {
                l_2 offer = (l_2) offerObj;
                String basePlanId = offer.a;
                h_2.d(basePlanId, "getBasePlanId(...)");
                String offerId = offer.b;
                // Only the exact id "introductory-discount" counts as an intro offer. Offers with
                // any other non-null id still create a plan entry but add nothing to it.
                boolean isIntroOffer = h_2.a(offerId, "introductory-discount");


                // Several offers can share a base plan: the first one creates the entry, and later
                // ones fill in its fields.
                Object _subscriptionDetails = detailsMap.get(basePlanId);
                if (_subscriptionDetails == null) {
                    _subscriptionDetails = new SubscriptionDetail(productDetails, null, null, 0L, null, null, 1022);
                    ((SubscriptionDetail) _subscriptionDetails).basePlanName = basePlanId;
                    String productId = productDetails.c;
                    h_2.e(productId, "<set-?>");
                    ((SubscriptionDetail) _subscriptionDetails).productId = productId;
                    detailsMap.put(basePlanId, _subscriptionDetails);
                }


                SubscriptionDetail _subscriptionDetails_ = (SubscriptionDetail) _subscriptionDetails;

                String offerToken = offer.c;
                Z2.c_2 pricingPhaseList = offer.d;

                if (isIntroOffer) {
                    ArrayList pricingPhases = (ArrayList) pricingPhaseList.b;
                    h_2.d(pricingPhases, "getPricingPhaseList(...)");

                    // Every phase is scanned. A later free phase replaces an earlier one, while
                    // only the first paid phase is kept as the intro offer.
                    for (Object phaseObj : pricingPhases) {
                        k_2 phase = (k_2) phaseObj;
                        h_2.b(phase);

                        h_2.b(offerId);
                        h_2.d(offerToken, "getOfferToken(...)");
                        String priceCurrency = phase.c;
                        h_2.d(priceCurrency, "getPriceCurrencyCode(...)");
                        String priceFormatted = phase.a;
                        h_2.d(priceFormatted, "getFormattedPrice(...)");
                        String billingPeriod = phase.d;
                        h_2.d(billingPeriod, "getBillingPeriod(...)");


                        long priceAmount = phase.b;
                        SubscriptionOfferDetail offerDetails = new SubscriptionOfferDetail();
                        offerDetails.offerId = offerId;
                        offerDetails.offerToken = offerToken;
                        offerDetails.priceAmountMicros = priceAmount;
                        offerDetails.priceCurrencyCode = priceCurrency;
                        offerDetails.formattedPrice = priceFormatted;
                        offerDetails.billingPeriod = billingPeriod;
                        offerDetails.cycleCount = phase.e;
                        // A free phase is the trial; the first paid phase is the intro price
                        if (priceAmount == 0L) {
                            ((SubscriptionDetail) _subscriptionDetails_).freeTrialOffer = offerDetails;
                        } else if (((SubscriptionDetail) _subscriptionDetails_).introOffer == null) {
                            ((SubscriptionDetail) _subscriptionDetails_).introOffer = offerDetails;
                        }
                    }
                } else if (offerId == null) {
                    // An offer with no id supplies the plan's regular price, token and billing
                    // period from its first phase.
                    ArrayList pricingPhases = (ArrayList) pricingPhaseList.b;
                    h_2.d(pricingPhases, "getPricingPhaseList(...)");
                    k_2 firstPhase = (k_2) i.P0(pricingPhases);
                    // When no first phase is returned, the plan's price stays unset and the plan
                    // can be dropped by the filter below.
                    if (firstPhase != null) {
                        h_2.e(offerToken, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).offerToken = offerToken;
                        ((SubscriptionDetail) _subscriptionDetails_).priceAmountMicros = firstPhase.b;
                        String priceCurrency = firstPhase.c;
                        h_2.e(priceCurrency, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).priceCurrencyCode = priceCurrency;

                        String priceFormatted = firstPhase.a;
                        h_2.e(priceFormatted, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).formattedPrice = priceFormatted;

                        String billingPeriod = firstPhase.d;
                        h_2.e(billingPeriod, "<set-?>");
                        ((SubscriptionDetail) _subscriptionDetails_).billingPeriod = billingPeriod;
                    }
                }
            }
        }

        Iterable valuesCollection = detailsMap.values();
        ArrayList filteredList = new ArrayList();
        // A plan that had only intro offers and no id-less offer never gets a formattedPrice here.
        for (Object item : valuesCollection) {
            SubscriptionDetail subscriptionDetail = (SubscriptionDetail) item;
            if (!e4.j_2.l0(subscriptionDetail.formattedPrice)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }
}
