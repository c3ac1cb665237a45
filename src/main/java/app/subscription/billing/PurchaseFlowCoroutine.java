package app.subscription.billing;

import I3.y_2;

import h4.w_2;

import l1.b_2;

import M3.d_2;

import O3.h_2;

import functional.TwoArgFunction;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

/**
 * Coroutine body that passes one purchase's token to the billing client, with listener as the
 * result callback.
 */
public final class PurchaseFlowCoroutine extends h_2 implements TwoArgFunction {
    public final SubscriptionActivity activity;
    public final l1.a_2 purchase;
    public final BillingCallbacks listener;

    public PurchaseFlowCoroutine(SubscriptionActivity activity, l1.a_2 purchase, BillingCallbacks listener, d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.purchase = purchase;
        this.listener = listener;
    }

    @Override // functional.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh copy bound to continuation p2 and runs its body at once. c ignores the
        // scope p1.
        return ((PurchaseFlowCoroutine)this.c((d_2)p2, (w_2)p1)).f(y_2.a);
    }

    @Override // O3.h_2
    public final d_2 c(d_2 continuation, Object obj) {
        return new PurchaseFlowCoroutine(this.activity, this.purchase, this.listener, continuation);
    }

    @Override
    public final Object f(Object obj) {
        N3.a_2 coroutineSingletons = N3.a_2.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        b_2 billingClient = this.activity.billingClient;
        // With no billing client nothing is sent, and null is returned instead of y_2.a.
        if(billingClient != null) {
            String purchaseTokenKey = purchase.a;
            // A missing token fails here, before any billing call is made.
            if(purchaseTokenKey == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            J0.a_2 purchaseParams = new J0.a_2();
            purchaseParams.b = purchaseTokenKey;
            billingClient.a(purchaseParams, this.listener);
            return y_2.a;
        }
        return null;
    }


}
