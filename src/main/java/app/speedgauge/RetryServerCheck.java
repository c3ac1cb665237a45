package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import app.billing.ProductQuery;
import app.home.HomeFragment;
import app.ring.RingAction;
import app.speedtest.helpers.SelectedTestHolder;
import app.state.TestPhase;

/**
 * Coroutine body that sets the home ring from the current server choice. It never suspends.
 */
public final class RetryServerCheck extends SuspendLambda implements Function2 {
    public final HomeFragment controller;

    public RetryServerCheck(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.controller = homeFragment;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new RetryServerCheck(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the scope and obj2 the continuation. A fresh instance runs the body at once and
        // returns Unit.
        RetryServerCheck retryServerCheck = (RetryServerCheck) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        retryServerCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        // With no default server and no selected index (-1), the ring shows the normal phase with
        // a retry action. Otherwise it moves to the before-testing phase.
        if (SelectedTestHolder.defaultTest == null && SelectedTestHolder.selectedIndex == -1) {
            this.controller.showRingResult(TestPhase.NORMAL, null);
            this.controller.setRingState(RingAction.Retry);
        } else {
            this.controller.showRingResult(TestPhase.BEFORE_TESTING, new ProductQuery(this.controller, 24));
        }
        return Unit.INSTANCE;
    }
}
