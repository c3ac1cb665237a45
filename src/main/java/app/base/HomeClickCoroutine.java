/*
 * Coroutine body that simulates a tap on the root layout of the activity's cardThree item. It does
 * this by calling that view's click listener directly. invoke builds a fresh instance with create
 * and runs the body straight away, with no suspension.
 */
package app.base;

import android.widget.RelativeLayout;

import app.databinding.MyRadioButtonBinding;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.wellania.wifi.speedtest.HomeActivity;

public final class HomeClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeClickCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeClickCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the view is touched.
        ResultKt.throwOnFailure(result);
        ((RelativeLayout) ((MyRadioButtonBinding) this.activity.getBinding().cardThree).root).callOnClick();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation gets its own instance bound to the same activity.
        HomeClickCoroutine coroutine = (HomeClickCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
