/*
 * Resumes a suspended queryAllPurchases call: it stores the resumed value, sets the top bit of
 * label, then calls queryAllPurchases again with this object as the continuation that carries its
 * state.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseVerifyContinuation extends ContinuationImpl {
    public final SubscriptionUtils store;
    public Object result;
    public int label;
    public BillingClient tracker;
    public Object savedState;

    public PurchaseVerifyContinuation(SubscriptionUtils subscriptionUtils, Continuation context) {
        super(context);
        this.store = subscriptionUtils;

    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.store.queryAllPurchases(null, this);
    }
}
