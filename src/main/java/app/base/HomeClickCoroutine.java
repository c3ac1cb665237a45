package app.base;

import android.widget.RelativeLayout;

import app.databinding.MyRadioButtonBinding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.wellania.wifi.speedtest.HomeActivity;

/**
 * Coroutine body that completes without suspending. It triggers the radio-button holder's click
 * handler on the home screen.
 */
public final class HomeClickCoroutine extends O3.h_2 implements Function2 {
    public final HomeActivity activity;

    public HomeClickCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new HomeClickCoroutine(this.activity, continuation);
    }

    /**
     * callOnClick runs only the attached click listener, with no press feedback or accessibility
     * event. getBinding must already be set.
     */
    @Override
    public final Object f(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(result);
        ((RelativeLayout) ((MyRadioButtonBinding) this.activity.getBinding().radioButtonHolder).layout).callOnClick();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invoke creates a new instance, runs its body immediately and always returns Unit.
        HomeClickCoroutine coroutine = (HomeClickCoroutine) c((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.f(unit);
        return unit;
    }
}
