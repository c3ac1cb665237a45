/*
 * A coroutine body that shows a speed value in the chart row's firstValue text and then sets the
 * gauge back to zero. The speed is multiplied by the runner's scale and formatted with its format
 * before display. For example, speed 12.5 with scale 8 formats 100.0.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.ChartRowViews;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class UpdateSpeedTextStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner holder;
    /**
     * Captured at construction and copied by create, so every copy shows the same value.
     */
    public final double speed;

    public UpdateSpeedTextStep(SpeedTestRunner speedTestRunner, double d, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.speed = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSpeedTextStep(this.holder, this.speed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSpeedTextStep updateSpeedTextStep = (UpdateSpeedTextStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateSpeedTextStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpeedTestRunner speedTestRunner = this.holder;
        ((ChartRowViews) speedTestRunner.owner.getBinding().chartView).firstValue.setText(speedTestRunner.format.format(this.speed * speedTestRunner.scale));
        ((SuperGaugeView) speedTestRunner.owner.getBinding().jitterText).setProgress(0.0f);
        return Unit.INSTANCE;
    }
}
