/*
 * A coroutine body that, when run, asks the home fragment to reset its UI for the given activity
 * and then finishes with Unit. The create/invoke pair follows the Kotlin suspend-lambda contract.
 * invoke builds a fresh instance bound to the new continuation and runs its body at once, so the
 * stored fragment and activity are carried into every copy.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.home.HomeFragment;

import net.wellania.wifi.speedtest.HomeActivity;

public final class ActivityStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final HomeFragment controller;

    public ActivityStep(HomeFragment homeFragment, HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.controller = homeFragment;
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityStep(this.controller, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create is used rather than running this instance, so each launch gets its own
        // continuation; the scope argument is not kept.
        ActivityStep activityStep = (ActivityStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activityStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result; invoke passes Unit, so the body
        // goes on.
        ResultKt.throwOnFailure(obj);
        this.controller.resetUI2(this.activity);
        return Unit.INSTANCE;
    }
}
