/*
 * A coroutine body that hides the Lottie animation view held in the secondaryIndicator field of
 * the SuperGaugeBinding stored as navLayout on the runner's fragment binding. Like the other
 * steps, invoke creates a fresh copy bound to the given continuation, runs it straight through and
 * returns Unit.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.SuperGaugeBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class HideGaugeStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner holder;

    public HideGaugeStep(SpeedTestRunner speedTestRunner, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideGaugeStep(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideGaugeStep hideGaugeStep = (HideGaugeStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideGaugeStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((LottieAnimationView) ((SuperGaugeBinding) this.holder.owner.getBinding().navLayout).secondaryIndicator).setVisibility(4);
        return Unit.INSTANCE;
    }
}
