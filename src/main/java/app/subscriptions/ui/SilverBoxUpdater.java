/*
 * Coroutine body launched by SilverSubscriptionsFragment.bindPlan on the main dispatcher to bind
 * one box to its prepared item and selection flag. create copies the captured box, item and flag
 * into a new instance for each run, and invokeSuspend performs the bind in one step with no
 * suspension point.
 */
package app.subscriptions.ui;

import app.subscription.SubscriptionUIItem;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

public final class SilverBoxUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MySubscriptionBox box;
    public final SubscriptionUIItem plan;
    public final boolean selected;

    public SilverBoxUpdater(MySubscriptionBox box, SubscriptionUIItem plan, boolean selected, Continuation completion) {
        super(2, completion);
        this.box = box;
        this.plan = plan;
        this.selected = selected;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubscriptionUIItem item = this.plan;
        return new SilverBoxUpdater(this.box, item, this.selected, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown here, so bind is skipped in that case.
        ResultKt.throwOnFailure(result);
        SubscriptionUIItem item = this.plan;
        this.box.bind(item, this.selected);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke builds a fresh copy through create and runs it immediately, returning Unit.
        SilverBoxUpdater updater = (SilverBoxUpdater) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}
