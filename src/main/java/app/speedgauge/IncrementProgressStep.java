package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

/**
 * Coroutine body that adds one download chart point per run. It never suspends.
 */
public final class IncrementProgressStep extends SuspendLambda implements Function2 {
    public final double delta;
    public final SpeedTestRunner holder;

    public IncrementProgressStep(SpeedTestRunner speedTestRunner, double d, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.delta = d;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new IncrementProgressStep(this.holder, this.delta, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IncrementProgressStep incrementProgressStep = (IncrementProgressStep) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        incrementProgressStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);
        SpeedTestingFragment speedTestingFragment = this.holder.screen;
        // The field is raised by 1.0 before use, so the first run from 0 passes 1. The read and
        // write are not atomic. delta is narrowed from double to float.
        float f = speedTestingFragment.currentDownloadSpeed + 1.0f;
        speedTestingFragment.currentDownloadSpeed = f;
        ChartUpdater.addDownloadPoint(speedTestingFragment, f, (float) this.delta);
        return Unit.INSTANCE;
    }
}
