/*
 * A coroutine body run against a SpeedTestRunner that reacts to two one-shot flags on the runner's
 * SpeedTestingFragment. When isInitialized is set, it clears the flag, launches a short-delay
 * coroutine on the main dispatcher and adds a download chart point. When isStarted is set, it
 * clears that flag, launches a long-delay coroutine and moves the gauge to the end progress. Both
 * branches can run in one call, in that order.
 */
package app.speedgauge;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.home.SpeedTestingFragment;
import app.home.ShortDelayFlagCoroutineKt;
import app.home.LongDelayFlagCoroutineKt;
import app.ui.ChartUpdater;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class ApplyProgressStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner holder;
    /**
     * Passed unchanged as the first value to addDownloadPoint.
     */
    public final double startProgress;
    /**
     * Narrowed to float for both the chart point and the gauge progress, so precision beyond float
     * is lost.
     */
    public final double endProgress;

    public ApplyProgressStep(SpeedTestRunner speedTestRunner, double d, double d2, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.startProgress = d;
        this.endProgress = d2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyProgressStep(this.holder, this.startProgress, this.endProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyProgressStep applyProgressStep = (ApplyProgressStep) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyProgressStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendedFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        SpeedTestRunner holder = this.holder;
        SpeedTestingFragment screen = holder.owner;
        boolean isInit = screen.isInitialized;
        double endValue = this.endProgress;

        if (isInit) {
            // Cleared before the launch so later calls skip this branch until something sets the
            // flag again.
            screen.isInitialized = false;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // A new scope on the main dispatcher is built for this launch, so the delay coroutine
            // is not a child of this step; launch returns at once without waiting for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShortDelayFlagCoroutineKt.ShortDelayFlagCoroutine(screen, continuation));

            SpeedTestingFragment screen1 = holder.owner;
            double startValue = this.startProgress;
            // Example: start 3.0 and end 42.7 give addDownloadPoint(screen, 3.0, 42.7f).
            ChartUpdater.addDownloadPoint(screen1, startValue, (float) endValue);
        }

        if (screen.isStarted) {
            // Same one-shot pattern as isInitialized: clear first, then launch, so a repeat call
            // does nothing here.
            screen.isStarted = false;
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LongDelayFlagCoroutineKt.LongDelayFlagCoroutine(screen, continuation));

            // The binding field named jitterText is cast to SuperGaugeView; the cast throws
            // ClassCastException if it holds another view type.
            SuperGaugeView gaugeView = (SuperGaugeView) holder.owner.getBinding().jitterText;
            gaugeView.setProgress((float) endValue);
        }

        return Unit.INSTANCE;
    }

}
