/*
 * Main-thread step that shows the final speed, multiplied by the runner's scale, in the chart
 * row's second value, resets the gauge to zero and then hands over to SpeedTestRunner.finishTest.
 * The text and gauge are set before the thread starts, and the main-thread steps that finishTest
 * launches can only run after this step has returned.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.databinding.ChartRowViews;
import app.home.SpeedTestingFragment;

import android.widget.TextView;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class ShowFinalResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner $owner;
    public final double $speed;

    public ShowFinalResult(SpeedTestRunner speedTestRunner, double speed, Continuation completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$speed = speed;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowFinalResult) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowFinalResult(this.$owner, this.$speed, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeedTestRunner speedTestRunner = this.$owner;
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        ((TextView) ((ChartRowViews) speedTestingFragment.getBinding().chartView).secondValue).setText(speedTestRunner.format.format(this.$speed * speedTestRunner.scale));
        ((SuperGaugeView) speedTestingFragment.getBinding().jitterText).setProgress(0.0f);
        // This step runs on the main thread, which has to stay free to draw the final text, so
        // finishTest runs on a thread of its own.
        new Thread(() -> {
            speedTestRunner.finishTest();
        }).start();
        return Unit.INSTANCE;
    }
}
