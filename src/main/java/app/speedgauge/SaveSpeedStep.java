package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import app.speedtest.helpers.AnalyticsLogger;

/**
 * Coroutine body that logs one speed value to the shared AnalyticsLogger. It never suspends.
 */
public final class SaveSpeedStep extends SuspendLambda implements Function2 {
    public final SpeedTestRunner holder;
    public final double speed;

    public SaveSpeedStep(SpeedTestRunner speedTestRunner, double d, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.speed = d;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new SaveSpeedStep(this.holder, this.speed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSpeedStep saveSpeedStep = (SaveSpeedStep) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        saveSpeedStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        // The stored speed is passed without the runner's scale. host is the runner's activity.
        AnalyticsLogger.Companion.getInstance().logDataUsage(this.holder.host, this.speed, true);
        return Unit.INSTANCE;
    }
}
