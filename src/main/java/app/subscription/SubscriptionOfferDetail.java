/*
 * Mutable holder for one subscription offer's id, token, price, billing period and cycle count,
 * with field-by-field equality. It has only the implicit no-argument constructor, so every string
 * starts null and both numbers start at 0 until callers assign the public fields.
 */
package app.subscription;

import runtime.KotlinIntrinsics;

import java.util.Objects;


public final class SubscriptionOfferDetail {

    public String offerId;
    public String offerIdToken;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String formattedPrice;
    public String billingPeriod;
    public int billingCycleCount;

    /**
     * Null-tolerant comparison on all seven fields, so two freshly created instances are equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SubscriptionOfferDetail)) {
            return false;
        } else {
            SubscriptionOfferDetail other = (SubscriptionOfferDetail) o;
            if (!KotlinIntrinsics.areEqual(this.offerId, other.offerId))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.offerIdToken, other.offerIdToken))
                return false;
            else if (this.priceAmountMicros != other.priceAmountMicros)
                return false;
            else if (!KotlinIntrinsics.areEqual(this.priceCurrencyCode, other.priceCurrencyCode))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.formattedPrice, other.formattedPrice))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.billingPeriod, other.billingPeriod))
                return false;
            else return this.billingCycleCount == other.billingCycleCount;
        }
    }

    /**
     * offerId is dereferenced directly, so it must be assigned before hashing; the remaining
     * strings may be null and then add 0.
     */
    public int hashCode() {
        int prefixHash = (this.offerId.hashCode() * 31 + Objects.hashCode(this.offerIdToken)) * 31;
        // For example, micros 5000000000 has high half 1 and low half 705032704, so the fold gives
        // 705032705.
        long micros = this.priceAmountMicros;
        return ((((prefixHash + (int) (micros ^ micros >>> 32)) * 31 + Objects.hashCode(this.priceCurrencyCode)) * 31 + Objects.hashCode(this.formattedPrice)) * 31 + Objects.hashCode(this.billingPeriod)) * 31 + this.billingCycleCount;
    }

    /**
     * Fields still unassigned print as null and 0.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SubscriptionOfferDetail(offerId=");
        builder.append(this.offerId);
        builder.append(", offerIDToken=");
        builder.append(this.offerIdToken);
        builder.append(", priceAmountMicros=");
        builder.append(this.priceAmountMicros);
        builder.append(", priceCurrencyCode=");
        builder.append(this.priceCurrencyCode);
        builder.append(", formattedPrice=");
        builder.append(this.formattedPrice);
        builder.append(", billingPeriod=");
        builder.append(this.billingPeriod);
        builder.append(", billingCycleCount=");
        return builder.append(this.billingCycleCount).append(")").toString();
    }
}
