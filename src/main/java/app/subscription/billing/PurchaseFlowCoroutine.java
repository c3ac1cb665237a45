/*
 * Acknowledges a purchase through the activity's billing client as a coroutine body that runs in
 * one step. The params are first checked for a purchase token, then handed with the listener to
 * the client. The result of the acknowledgement arrives later through that listener, not as this
 * coroutine's return value. When the activity has no billing client, nothing is sent and the body
 * returns null instead of Unit.
 */
package app.subscription.billing;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

public final class PurchaseFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;
    /**
     * Holds acknowledgement params, despite the field name; their purchase token must be non-null.
     */
    public final AcknowledgePurchaseParams purchase;
    public final BillingCallbacks listener;

    public PurchaseFlowCoroutine(SubscriptionActivity activity, AcknowledgePurchaseParams purchase, BillingCallbacks listener, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((PurchaseFlowCoroutine)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseFlowCoroutine(this.activity, this.purchase, this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read when the body runs, not when it is built, so a client set or cleared in between is
        // the one that counts.
        BillingClient billingClient = this.activity.billingClient;
        if(billingClient != null) {
            String purchaseTokenKey = purchase.getPurchaseToken();
            // Fails fast with IllegalArgumentException before any call reaches the client.
            if(purchaseTokenKey == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // The call is asynchronous: the listener is notified later, and the body returns
            // without waiting.
            billingClient.acknowledgePurchase(purchase, this.listener);
            return Unit.INSTANCE;
        }
        // Returns null rather than Unit when the activity has no billing client.
        return null;
    }


}
