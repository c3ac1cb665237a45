package app.subscription.billing;

import I3.y_2;

import h4.w_2;

import M3.d_2;

import O3.h_2;

import functional.TwoArgFunction;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

/**
 * Refreshes the subscription UI. pageState and subscriptionType are read when the body runs, not
 * when the coroutine is created.
 */
public final class SubscriptionLoadCoroutine extends h_2 implements TwoArgFunction {
    public final SubscriptionActivity activity;

    public SubscriptionLoadCoroutine(SubscriptionActivity activity, d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override // functional.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        return ((SubscriptionLoadCoroutine)this.c((d_2)p2, (w_2)p1)).f(y_2.a);
    }

    @Override // O3.h_2
    public final d_2 c(d_2 continuation, Object obj) {
        // Each start gets a new instance sharing the same activity. The obj argument is ignored.
        return new SubscriptionLoadCoroutine(this.activity, continuation);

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
