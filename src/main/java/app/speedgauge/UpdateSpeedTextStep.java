package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import app.databinding.ChartRowViews;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class UpdateSpeedTextStep extends SuspendLambda implements Function2 {
    public final SpeedTestRunner holder;
    public final double speed;

    public UpdateSpeedTextStep(SpeedTestRunner speedTestRunner, double d, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.speed = d;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new UpdateSpeedTextStep(this.holder, this.speed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSpeedTextStep updateSpeedTextStep = (UpdateSpeedTextStep) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        updateSpeedTextStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        SpeedTestRunner speedTestRunner = this.holder;
        ((ChartRowViews) speedTestRunner.screen.getBinding().chartRows).speedText.setText(speedTestRunner.format.format(this.speed * speedTestRunner.scale));
        ((SuperGaugeView) speedTestRunner.screen.getBinding().gaugeView).setProgress(0.0f);
        return Unit.INSTANCE;
    }
}
