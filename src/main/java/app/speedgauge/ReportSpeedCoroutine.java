/*
 * Step that forwards the captured speed to AnalyticsLogger's data-usage call, using the runner's
 * activity as host. invoke copies the captured runner and speed into a new instance through create
 * and runs it straight through.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.speedtest.helpers.AnalyticsLogger;

/**
 * Sends the kilobytes uploaded to data-usage logging under the runner's host. The last argument is
 * always false in this step.
 */
public final class ReportSpeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner $owner;
    public final double $speed;

    public ReportSpeedCoroutine(SpeedTestRunner speedTestRunner, double speed, Continuation completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$speed = speed;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportSpeedCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance carrying both captured values, so the same lambda can
        // be started again with a new continuation without sharing state.
        return new ReportSpeedCoroutine(this.$owner, this.$speed, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AnalyticsLogger.Companion.getInstance().logDataUsage(this.$owner.host, this.$speed, false);
        return Unit.INSTANCE;
    }
}
