/*
 * Immutable set of display strings for one subscription option. Name, price and price duration are
 * required, while cut price, free-trial text, popularity label and discount text are optional and
 * may be null. equals and hashCode treat null optional fields as matching each other and as
 * contributing 0, and toString prints them as null.
 */
package app.subscription;

import runtime.KotlinIntrinsics;

import java.util.Objects;

public final class SubscriptionUIItem {

    public final String name;
    public final String price;
    public final String priceDuration;
    /**
     * Nullable, like the three fields after it.
     */
    public final String cutPrice;
    public final String freeTrial;
    public final String popularityText;
    public final String offPercentage;

    /**
     * Only the first three arguments are null-checked; the last four are stored even when null.
     */
    public SubscriptionUIItem(String name, String price, String priceDuration, String cutPrice, String freeTrial, String popularityText, String offPercentage) {
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        KotlinIntrinsics.checkNotNullParameter(price, "price");
        KotlinIntrinsics.checkNotNullParameter(priceDuration, "priceDuration");
        this.name = name;
        this.price = price;
        this.priceDuration = priceDuration;
        this.cutPrice = cutPrice;
        this.freeTrial = freeTrial;
        this.popularityText = popularityText;
        this.offPercentage = offPercentage;
    }

    /**
     * areEqual tolerates null, so two items with null cutPrice and otherwise equal fields compare
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SubscriptionUIItem)) {
            return false;
        } else {
            SubscriptionUIItem other = (SubscriptionUIItem) o;
            if (!KotlinIntrinsics.areEqual(this.name, other.name))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.price, other.price))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.priceDuration, other.priceDuration))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.cutPrice, other.cutPrice))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.freeTrial, other.freeTrial))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.popularityText, other.popularityText))
                return false;
            else return KotlinIntrinsics.areEqual(this.offPercentage, other.offPercentage);
        }
    }

    /**
     * name can be dereferenced because the constructor rejected null; price and priceDuration go
     * through Objects.hashCode even though they are never null.
     */
    public int hashCode() {
        int prefixHash = ((this.name.hashCode() * 31 + Objects.hashCode(this.price)) * 31 + Objects.hashCode(this.priceDuration)) * 31;
        int zero = 0;
        int result;
        // Each optional string adds its hash, or 0 when null, before the running value is
        // multiplied by 31; with all four null the result is prefixHash times 29791.
        if (this.cutPrice == null) {
            result = 0;
        } else {
            result = this.cutPrice.hashCode();
        }

        result = (prefixHash + result) * 31;
        int freeTrialHash;
        if (this.freeTrial == null) {
            freeTrialHash = 0;
        } else {
            freeTrialHash = this.freeTrial.hashCode();
        }

        result = (result + freeTrialHash) * 31;
        int popularityHash;
        if (this.popularityText == null) {
            popularityHash = 0;
        } else {
            popularityHash = this.popularityText.hashCode();
        }

        popularityHash = (result + popularityHash) * 31;
        // Resetting to zero makes offPercentage add 0 when null; as the last field it is added
        // without a further multiply.
        result = zero;
        if (this.offPercentage != null) {
            result = this.offPercentage.hashCode();
        }

        return popularityHash + result;
    }

    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SubscriptionUIItem(name=");
        builder.append(this.name);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", priceDuration=");
        builder.append(this.priceDuration);
        builder.append(", cutPrice=");
        builder.append(this.cutPrice);
        builder.append(", freeTrial=");
        builder.append(this.freeTrial);
        builder.append(", popularityText=");
        builder.append(this.popularityText);
        builder.append(", offPercentage=");
        return builder.append(this.offPercentage).append(")").toString();
    }
}
