/*
 * Holds one subscription's billing-library ProductDetails alongside plan, product and price
 * values, plus optional introductory and free-trial offers. The constructor takes a bit mask that
 * swaps selected arguments for defaults before any null check runs. It always starts
 * productBaseToken and billingPeriod empty and both offers null, so those must be assigned
 * afterwards through the public fields. equals, hashCode and toString cover all ten fields.
 */
package app.subscription;

import runtime.KotlinIntrinsics;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public final class SubscriptionDetail {

    public final ProductDetails productDetails;
    public String basePlanName;
    public String productId;
    public String productBaseToken;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String formattedPrice;
    public String billingPeriod;
    public SubscriptionOfferDetail introductoryOffer;
    public SubscriptionOfferDetail freeTrialOffer;

    /**
     * flags bits: 0x2 empties basePlanName, 0x4 empties productID, 0x10 zeroes the micros, 0x20
     * empties the currency code and 0x40 empties formattedPrice; other bits change nothing here.
     * For example, flags 0x12 with micros 4990000 stores an empty basePlanName and micros 0.
     */
    public SubscriptionDetail(ProductDetails productDetails, String basePlanName, String productID, long priceAmountMicros, String priceCurrencyCode, String formattedPrice, int flags) {

        if ((flags & 0x2) != 0)
            basePlanName = "";

        if ((flags & 0x4) != 0)
            productID = "";

        // Defaults are applied first, so a null basePlanName or productID passes when its flag bit
        // is set; priceCurrencyCode and formattedPrice are never checked and may end up null.
        KotlinIntrinsics.checkNotNullParameter(productDetails, "productDetails");
        KotlinIntrinsics.checkNotNullParameter(basePlanName, "basePlanName");
        KotlinIntrinsics.checkNotNullParameter(productID, "productID");
        long amountMicros;
        String currencyCode;
        String price;

        if ((flags & 0x10) != 0)
            amountMicros = 0L;
        else
            amountMicros = priceAmountMicros;

        if ((flags & 0x20) != 0)
            currencyCode = "";
        else
            currencyCode = priceCurrencyCode;

        if ((flags & 0x40) != 0)
            price = "";
        else
            price = formattedPrice;

        this.productDetails = productDetails;
        this.basePlanName = basePlanName;
        this.productId = productID;
        // These four fields are not constructor arguments; they start empty or null and change
        // only by later assignment.
        this.productBaseToken = "";
        this.priceAmountMicros = amountMicros;
        this.priceCurrencyCode = currencyCode;
        this.formattedPrice = price;
        this.billingPeriod = "";
        this.introductoryOffer = null;
        this.freeTrialOffer = null;
    }

    /**
     * Compares every field, including productDetails via its own equals; the null-tolerant
     * areEqual makes two null offers match.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SubscriptionDetail)) {
            return false;
        } else {
            SubscriptionDetail other = (SubscriptionDetail) o;
            if (!KotlinIntrinsics.areEqual(this.productDetails, other.productDetails))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.basePlanName, other.basePlanName))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.productId, other.productId))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.productBaseToken, other.productBaseToken))
                return false;
            else if (this.priceAmountMicros != other.priceAmountMicros)
                return false;
            else if (!KotlinIntrinsics.areEqual(this.priceCurrencyCode, other.priceCurrencyCode))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.formattedPrice, other.formattedPrice))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.billingPeriod, other.billingPeriod))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.introductoryOffer, other.introductoryOffer))
                return false;
            else return KotlinIntrinsics.areEqual(this.freeTrialOffer, other.freeTrialOffer);
        }
    }

    /**
     * The non-final fields feed equals and hashCode, so changing one while this object is in a
     * hash-based set or is a map key leaves it filed under its old hash.
     */
    public int hashCode() {
        int result = this.productDetails.hashCode();
        int prefixHash = (((result * 31 + Objects.hashCode(this.basePlanName)) * 31 + Objects.hashCode(this.productId)) * 31 + Objects.hashCode(this.productBaseToken)) * 31;
        // The long is folded to an int by xoring its high and low halves, as Long.hashCode does; a
        // value such as 4990000 fits in 32 bits, so it contributes itself.
        long micros = this.priceAmountMicros;
        result = ((((prefixHash + (int) (micros ^ micros >>> 32)) * 31 + Objects.hashCode(this.priceCurrencyCode)) * 31 + Objects.hashCode(this.formattedPrice)) * 31 + Objects.hashCode(this.billingPeriod)) * 31;
        SubscriptionOfferDetail introductory = this.introductoryOffer;
        int freeTrialHash = 0;
        int introductoryHash;
        if (introductory == null) {
            introductoryHash = 0;
        } else {
            introductoryHash = introductory.hashCode();
        }

        // A null offer adds 0 before this final multiply by 31, and the free-trial hash is added
        // last without multiplying.
        introductoryHash = (result + introductoryHash) * 31;
        SubscriptionOfferDetail freeTrial = this.freeTrialOffer;
        if (freeTrial != null) {
            freeTrialHash = freeTrial.hashCode();
        }

        return introductoryHash + freeTrialHash;
    }

    /**
     * Each field goes through StringBuilder.append, so null strings and offers print as the text
     * null.
     */
    public java.lang.String toString() {
        ProductDetails details = this.productDetails;
        String planName = this.basePlanName;
        String product = this.productId;
        String baseToken = this.productBaseToken;
        long micros = this.priceAmountMicros;
        String currencyCode = this.priceCurrencyCode;
        String price = this.formattedPrice;
        String period = this.billingPeriod;
        SubscriptionOfferDetail introductory = this.introductoryOffer;
        SubscriptionOfferDetail freeTrial = this.freeTrialOffer;
        StringBuilder builder = new StringBuilder();
        builder.append("SubscriptionDetail(productDetails=");
        builder.append(details);
        builder.append(", basePlanName=");
        builder.append(planName);
        builder.append(", productID=");
        builder.append(product);
        builder.append(", productBaseToken=");
        builder.append(baseToken);
        builder.append(", priceAmountMicros=");
        builder.append(micros);
        builder.append(", priceCurrencyCode=");
        builder.append(currencyCode);
        builder.append(", formattedPrice=");
        builder.append(price);
        builder.append(", billingPeriod=");
        builder.append(period);
        builder.append(", introductoryOffer=");
        builder.append(introductory);
        builder.append(", freeTrailOffer=");
        builder.append(freeTrial);
        builder.append(")");
        return builder.toString();
    }
}
