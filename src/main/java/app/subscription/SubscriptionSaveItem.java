/*
 * Immutable record of one stored purchase: order and product ids, purchase time, token, state and
 * the raw JSON text. Only originalJson is null-checked at construction; the other strings are
 * stored as given. equals compares all six fields null-tolerantly, and hashCode mixes them with
 * multiplier 31.
 */
package app.subscription;

import runtime.KotlinIntrinsics;

import java.util.Objects;

public final class SubscriptionSaveItem {

    public final String orderId;
    public final String productId;
    public final long purchasedTime;
    public final String purchasedToken;
    public final int purchasedState;
    public final String originalJson;

    /**
     * Only originalJson is rejected when null; orderId, productId and purchasedToken may be null
     * here.
     */
    public SubscriptionSaveItem(String orderId, String productId, long purchasedTime, String purchasedToken, int purchasedState, String originalJson) {
        KotlinIntrinsics.checkNotNullParameter(originalJson, "originalJson");
        this.orderId = orderId;
        this.productId = productId;
        this.purchasedTime = purchasedTime;
        this.purchasedToken = purchasedToken;
        this.purchasedState = purchasedState;
        this.originalJson = originalJson;
    }

    /**
     * Identity short-circuits first; any other type, including null, is unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SubscriptionSaveItem)) {
            return false;
        } else {
            SubscriptionSaveItem other = (SubscriptionSaveItem) o;
            if (!KotlinIntrinsics.areEqual(this.orderId, other.orderId))
                return false;
            else if (!KotlinIntrinsics.areEqual(this.productId, other.productId))
                return false;
            else if (this.purchasedTime != other.purchasedTime)
                return false;
            else if (!KotlinIntrinsics.areEqual(this.purchasedToken, other.purchasedToken))
                return false;
            else if (this.purchasedState != other.purchasedState)
                return false;
            else return KotlinIntrinsics.areEqual(this.originalJson, other.originalJson);
        }
    }

    /**
     * orderId and originalJson are dereferenced directly, so hashing needs a non-null orderId;
     * originalJson is guaranteed by the constructor, while a null productId or purchasedToken adds
     * 0.
     */
    public int hashCode() {
        int prefixHash = (this.orderId.hashCode() * 31 + Objects.hashCode(this.productId)) * 31;
        // A purchasedTime of 5000000000 folds to 705032705: low half 705032704 xor high half 1.
        long time = this.purchasedTime;
        return (((prefixHash + (int) (time ^ time >>> 32)) * 31 + Objects.hashCode(this.purchasedToken)) * 31 + this.purchasedState) * 31 + this.originalJson.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SubscriptionSaveItem(orderId=");
        builder.append(this.orderId);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", purchasedTime=");
        builder.append(this.purchasedTime);
        builder.append(", purchasedToken=");
        builder.append(this.purchasedToken);
        builder.append(", purchasedState=");
        builder.append(this.purchasedState);
        builder.append(", originalJson=");
        return builder.append(this.originalJson).append(")").toString();
    }
}
