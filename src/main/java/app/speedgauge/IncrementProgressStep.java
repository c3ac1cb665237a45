/*
 * A coroutine body that raises the fragment's currentDownloadSpeed by one and plots the new value
 * with delta on the download chart. The counter lives on the fragment, not on this step, so
 * successive runs pass increasing first values to the chart: 1, 2, 3 and so on from a zero start.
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

public final class IncrementProgressStep extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Narrowed to float when passed to the chart.
     */
    public final double delta;
    public final SpeedTestRunner holder;

    public IncrementProgressStep(SpeedTestRunner speedTestRunner, double d, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.delta = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IncrementProgressStep(this.holder, this.delta, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementProgressStep incrementProgressStep = (IncrementProgressStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        incrementProgressStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SpeedTestingFragment speedTestingFragment = this.holder.owner;
        // The value is raised and stored before plotting, so the chart gets the new value; for
        // example 4.0f becomes 5.0f and addDownloadPoint gets (5.0, (float) delta).
        float f = speedTestingFragment.currentDownloadSpeed + 1.0f;
        speedTestingFragment.currentDownloadSpeed = f;
        ChartUpdater.addDownloadPoint(speedTestingFragment, f, (float) this.delta);
        return Unit.INSTANCE;
    }
}
