/*
 * A coroutine body that records data usage through the AnalyticsLogger singleton. It passes the
 * runner's host, the speed captured when the step was built, and true.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.speedtest.helpers.AnalyticsLogger;

public final class SaveSpeedStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner holder;
    /**
     * Fixed at construction and copied by create, so every copy of the step logs the same number.
     */
    public final double speed;

    public SaveSpeedStep(SpeedTestRunner speedTestRunner, double d, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.speed = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSpeedStep(this.holder, this.speed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSpeedStep saveSpeedStep = (SaveSpeedStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSpeedStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsLogger.Companion.getInstance().logDataUsage(this.holder.host, this.speed, true);
        return Unit.INSTANCE;
    }
}
