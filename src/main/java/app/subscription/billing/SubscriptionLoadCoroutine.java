/*
 * Redraws the plan section of the subscription activity as a coroutine body that completes without
 * suspending. invoke makes a fresh instance for the given continuation via create and runs it at
 * once with Unit. The body then passes the activity's pageState and subscriptionType to the static
 * updatePlanUi.
 */
package app.subscription.billing;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

public final class SubscriptionLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public SubscriptionLoadCoroutine(SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SubscriptionLoadCoroutine)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionLoadCoroutine(this.activity, continuation);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when resumed with a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        SubscriptionActivity sub = this.activity;
        // Both values are read when the body runs, so changes made after construction are picked
        // up.
        SubscriptionActivity.updatePlanUi(sub, sub.pageState, sub.subscriptionType);
        return Unit.INSTANCE;
    }

}
