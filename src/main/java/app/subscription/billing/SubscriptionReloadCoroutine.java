package app.subscription.billing;

import I3.y_2;

import h4.w_2;

import M3.d_2;

import O3.h_2;

import functional.TwoArgFunction;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

/**
 * Reruns the subscription UI update with the activity's state as it stands when the body executes.
 */
public final class SubscriptionReloadCoroutine extends h_2 implements TwoArgFunction {
    public final SubscriptionActivity activity;

    public SubscriptionReloadCoroutine(SubscriptionActivity activity, d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override // functional.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        return ((SubscriptionReloadCoroutine)this.c((d_2)p2, (w_2)p1)).f(y_2.a);
    }

    @Override // O3.h_2
    public final d_2 c(d_2 continuation, Object obj) {
        // A fresh copy per start. Only the activity is carried over, and obj is unused.
        return new SubscriptionReloadCoroutine(this.activity, continuation);

    }

    @Override
    public final Object f(Object obj) {
        N3.a_2 coroutineSingletons = N3.a_2.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        SubscriptionActivity sub = this.activity;
        SubscriptionActivity.updateSubscriptionUi(sub, sub.pageState, sub.subscriptionType);
        return y_2.a;
    }

}
