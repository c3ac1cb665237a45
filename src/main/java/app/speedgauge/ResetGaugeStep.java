package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.views.SuperGaugeView;

/**
 * Coroutine body that resets the gauge icons and the chart mirroring. It never suspends.
 */
public final class ResetGaugeStep extends SuspendLambda implements Function2 {
    public final SpeedTestRunner holder;

    public ResetGaugeStep(SpeedTestRunner speedTestRunner, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new ResetGaugeStep(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetGaugeStep resetGaugeStep = (ResetGaugeStep) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        resetGaugeStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        SpeedTestRunner speedTestRunner = this.holder;
        ((SuperGaugeView) speedTestRunner.screen.getBinding().gaugeView).updateIcons(false);
        SpeedTestingFragment speedTestingFragment = speedTestRunner.screen;
        // The mirrored setting comes from the fragment's test history, and the axis colour
        // resource is passed with it.
        ChartUpdater.applyMirror(speedTestingFragment, speedTestingFragment.getTestHistory().mirrored, R.color.chartAxisColor);
        return Unit.INSTANCE;
    }
}
