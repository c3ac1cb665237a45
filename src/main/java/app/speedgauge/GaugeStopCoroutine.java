/*
 * Main-thread step launched by SpeedTestRunner.onComplete when the download phase is off: it turns
 * the gauge icons off and restyles the chart according to the test history's performUpload flag.
 * Like the other steps, invoke copies the lambda through create and runs it to completion without
 * suspending.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class GaugeStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner $owner;

    public GaugeStopCoroutine(SpeedTestRunner speedTestRunner, Continuation completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GaugeStopCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GaugeStopCoroutine(this.$owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so none of the view work below
        // runs in that case.
        ResultKt.throwOnFailure(result);
        SpeedTestRunner speedTestRunner = this.$owner;
        ((SuperGaugeView) speedTestRunner.owner.getBinding().jitterText).updateIcons(false);
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        // last argument is a color resource id
        ChartUpdater.applyAnimationStyle(speedTestingFragment, speedTestingFragment.getTestHistory().performUpload, 2131099814);
        return Unit.INSTANCE;
    }
}
