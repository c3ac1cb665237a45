/*
 * Main-thread step that raises the owning fragment's currentUploadSpeed counter by one and adds a
 * chart point from the new counter value and the captured step. invoke builds a fresh copy through
 * create and runs invokeSuspend at once, which never suspends.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

public final class AdvanceProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner $owner;
    public final double $step;

    public AdvanceProgress(SpeedTestRunner speedTestRunner, double step, Continuation completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$step = step;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdvanceProgress) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdvanceProgress(this.$owner, this.$step, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeedTestingFragment speedTestingFragment = this.$owner.owner;
        // The counter is read back after the increment, so a value of 4 becomes 5 and the chart
        // gets 5, with the step narrowed to float.
        speedTestingFragment.currentUploadSpeed += 1.0f;
        ChartUpdater.addUploadPoint(speedTestingFragment, speedTestingFragment.currentUploadSpeed, (float) this.$step);
        return Unit.INSTANCE;
    }
}
