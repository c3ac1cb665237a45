package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import app.databinding.SuperGaugeBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Coroutine body that hides the gauge animation. It never suspends.
 */
public final class HideGaugeStep extends SuspendLambda implements Function2 {
    public final SpeedTestRunner holder;

    public HideGaugeStep(SpeedTestRunner speedTestRunner, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new HideGaugeStep(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideGaugeStep hideGaugeStep = (HideGaugeStep) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        hideGaugeStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        ((LottieAnimationView) ((SuperGaugeBinding) this.holder.screen.getBinding().superGaugeBinding).lottieView).setVisibility(4);
        return Unit.INSTANCE;
    }
}
