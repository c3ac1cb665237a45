package app.subscription.billing;

import I3.y_2;

import android.widget.Toast;

import h4.w_2;

import M3.d_2;

import O3.h_2;

import functional.TwoArgFunction;

import H.e_2;

import java.util.List;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

/**
 * Shows one short toast based on whether items is empty. The list captured at construction is
 * reused by every copy.
 */
public final class EmptyListToastCoroutine extends h_2 implements TwoArgFunction {
    public final SubscriptionActivity activity;
    public final List items;

    public EmptyListToastCoroutine(SubscriptionActivity activity, List items, d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.items = items;
    }

    @Override // functional.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        return ((EmptyListToastCoroutine)this.c((d_2)p2, (w_2)p1)).f(y_2.a);
    }

    @Override // O3.h_2
    public final d_2 c(d_2 continuation, Object obj) {
        // Copies share the same items list, so later changes to that list show up in the next run.
        return new EmptyListToastCoroutine(this.activity, this.items, continuation);

    }

    @Override
    public final Object f(Object obj) {
        N3.a_2 coroutineSingletons = N3.a_2.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        // A null list would throw NullPointerException here. An empty list selects the first
        // message.
        boolean empty = items.isEmpty();
        SubscriptionActivity subscriptionActivity = this.activity;
        if(empty) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(subscriptionActivity, e_2.getString(subscriptionActivity, R.string.wps_are_you_waiting_for), 0).show();
        }
        else {
            Toast.makeText(subscriptionActivity, e_2.getString(subscriptionActivity, R.string.wps_loading), 0).show();
        }
        return y_2.a;
    }

}
