package app.subscriptions.ui;

import app.coroutine.ArityLambda;
import app.subscription.SubscriptionUIItem;
import app.util.CoroutineUtilsKt;
import context.Continuation2;
import functional.TwoArgFunction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import net.wellania.wifi.speedtest.subscriptions.subscriptionViews.MySubscriptionBox;

/**
 * Coroutine body that binds one prepared item to one gold box. It never suspends.
 */
public final class GoldBoxUpdater extends ArityLambda implements TwoArgFunction {

    public final MySubscriptionBox box;
    public final SubscriptionUIItem plan;
    public final boolean selected;

    public GoldBoxUpdater(MySubscriptionBox box, SubscriptionUIItem plan, boolean selected, Continuation2 completion) {
        super(2, completion);
        this.box = box;
        this.plan = plan;
        this.selected = selected;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        SubscriptionUIItem item = this.plan;
        return new GoldBoxUpdater(this.box, item, this.selected, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the view is touched.
        CoroutineUtilsKt.throwOnFailure(result);
        SubscriptionUIItem item = this.plan;
        this.box.bind(item, this.selected);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        GoldBoxUpdater updater = (GoldBoxUpdater) create((Continuation2) completion, (CoroutineScope) value);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}
