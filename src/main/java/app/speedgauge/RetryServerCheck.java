/*
 * A coroutine body that decides what the home fragment's ring shows, based on whether a server has
 * been chosen. With no default test server and a selected index of -1, it shows the NORMAL ring
 * with no action and puts the ring into the Retry state. Otherwise it shows BEFORE_TESTING with a
 * ProductQuery built from the fragment and 24.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import billing.ProductQuery;
import app.home.HomeFragment;
import app.state.RingState;
import app.speedtest.helpers.SelectedTestHolder;
import ringstyle.RingMode;

public final class RetryServerCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment controller;

    public RetryServerCheck(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.controller = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryServerCheck(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RetryServerCheck retryServerCheck = (RetryServerCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        retryServerCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both must be unset to take the retry branch: a default server alone, or an index other
        // than -1 alone, is enough to go to BEFORE_TESTING.
        if (SelectedTestHolder.defaultTest == null && SelectedTestHolder.selectedIndex == -1) {
            this.controller.showRingResult(RingMode.NORMAL, null);
            // The ring is shown first and then its state is set.
            this.controller.setRingState(RingState.Retry);
        } else {
            this.controller.showRingResult(RingMode.BEFORE_TESTING, new ProductQuery(this.controller, 24));
        }
        return Unit.INSTANCE;
    }
}
