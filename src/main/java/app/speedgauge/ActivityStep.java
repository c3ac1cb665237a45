package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import app.home.HomeFragment;

import net.wellania.wifi.speedtest.HomeActivity;

/**
 * Coroutine body that calls resetUI2 on the fragment with the stored activity. It never suspends,
 * and each run uses a fresh instance.
 */
public final class ActivityStep extends SuspendLambda implements Function2 {
    public final HomeActivity activity;
    public final HomeFragment controller;

    public ActivityStep(HomeFragment homeFragment, HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.controller = homeFragment;
        this.activity = homeActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new ActivityStep(this.controller, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the scope and obj2 the continuation. The body runs at once and returns Unit.
        ActivityStep activityStep = (ActivityStep) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        activityStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        this.controller.resetUI2(this.activity);
        return Unit.INSTANCE;
    }
}
