/*
 * A coroutine body that resets the gauge and chart look. It calls updateIcons(false) on the
 * SuperGaugeView held in the binding's jitterText field. It then asks ChartUpdater to apply its
 * animation style with the test history's performUpload flag and the chartAxisColor resource. The
 * two calls run in that order, on whatever dispatcher launches the step.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class ResetGaugeStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner holder;

    public ResetGaugeStep(SpeedTestRunner speedTestRunner, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetGaugeStep(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetGaugeStep resetGaugeStep = (ResetGaugeStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetGaugeStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpeedTestRunner speedTestRunner = this.holder;
        ((SuperGaugeView) speedTestRunner.owner.getBinding().jitterText).updateIcons(false);
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        // The colour passed is a resource id, not a resolved colour int. performUpload is read
        // through getTestHistory when the step runs, so it reflects the history at that moment,
        // not when the step was created.
        ChartUpdater.applyAnimationStyle(speedTestingFragment, speedTestingFragment.getTestHistory().performUpload, R.color.chartAxisColor);
        return Unit.INSTANCE;
    }
}
