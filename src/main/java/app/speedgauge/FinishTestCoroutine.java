package app.speedgauge;

import android.animation.ObjectAnimator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.home.SpeedTestingFragment;
import app.ui.SwitchAnimatorListener;
import net.wellania.wifi.speedtest.views.SuperGaugeView;

/**
 * Coroutine body that ends a finished test on screen: the gauge fades out, and at the start of the
 * fade SwitchAnimatorListener (type 0) takes it out of the layout so the results and the ad take
 * its place. It never suspends.
 */
public final class FinishTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner holder;

    public FinishTestCoroutine(SpeedTestRunner speedTestRunner, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishTestCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FinishTestCoroutine finishTestCoroutine = (FinishTestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        finishTestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTestingFragment fragment = this.holder.owner;
        if (fragment.isAdded()) {
            SuperGaugeView gauge = (SuperGaugeView) fragment.getBinding().jitterText;
            ObjectAnimator fade = ObjectAnimator.ofFloat(gauge, "alpha", 1.0f, 0.0f);
            fade.setDuration(500L);
            fade.addListener(new SwitchAnimatorListener(fragment, 0));
            fade.start();
        }
        return Unit.INSTANCE;
    }
}
