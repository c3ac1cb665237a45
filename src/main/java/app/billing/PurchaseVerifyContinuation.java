package app.billing;

/**
 * Holds the resume state for queryAllPurchases: the last result, the label, and saved locals.
 */
public final class PurchaseVerifyContinuation extends O3.c_2 {
    public final SubscriptionUtils store;
    public Object result;
    public int label;
    public l1.b_2 tracker;
    public Object savedState;

    public PurchaseVerifyContinuation(SubscriptionUtils subscriptionUtils, O3.c_2 context) {
        super(context);
        this.store = subscriptionUtils;

    }

    @Override
    public final Object f(Object object) {
        this.result = object;
        // Sets the high bit of label before re-entering queryAllPurchases with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.store.queryAllPurchases(null, this);
    }
}
