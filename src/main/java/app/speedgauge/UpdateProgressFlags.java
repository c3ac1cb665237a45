/*
 * Main-thread step that reacts to two one-shot flags on the owning fragment. When isInitialized is
 * set, it clears it, launches ShortDelayFlagCoroutine and adds a chart point from the progress and
 * total. When isStarted is set, it clears it, launches LongDelayFlagCoroutine and moves the gauge
 * to the total. The two checks are independent, so one run can fire both, either or neither.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.home.LongDelayFlagCoroutineKt;
import app.home.ShortDelayFlagCoroutineKt;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class UpdateProgressFlags extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double $progress;
    public final SpeedTestRunner $this_runTestBlocking;
    public final double $total;

    public UpdateProgressFlags(SpeedTestRunner speedTestRunner, double progress, double total, Continuation completion) {
        super(2, completion);
        this.$this_runTestBlocking = speedTestRunner;
        this.$progress = progress;
        this.$total = total;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateProgressFlags) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateProgressFlags(this.$this_runTestBlocking, this.$progress, this.$total, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeedTestRunner speedTestRunner = this.$this_runTestBlocking;
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        boolean initialized = speedTestingFragment.isInitialized;
        double total = this.$total;
        if (initialized) {
            // Clearing the flag before launching means later runs skip this branch until something
            // sets isInitialized again.
            speedTestingFragment.isInitialized = false;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShortDelayFlagCoroutineKt.ShortDelayFlagCoroutine(speedTestingFragment, continuation));
            // total is narrowed to float here while progress passes as a double; for example,
            // progress 3.0 and total 45.6 add the point 3.0, 45.6f.
            ChartUpdater.addUploadPoint(speedTestRunner.owner, this.$progress, (float) total);
        }
        if (speedTestingFragment.isStarted) {
            // Same one-shot pattern as above: the gauge is set once each time isStarted is raised,
            // not on every progress step.
            speedTestingFragment.isStarted = false;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LongDelayFlagCoroutineKt.LongDelayFlagCoroutine(speedTestingFragment, continuation));
            ((SuperGaugeView) speedTestRunner.owner.getBinding().jitterText).setProgress((float) total);
        }
        return Unit.INSTANCE;
    }
}
