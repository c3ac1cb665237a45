/*
 * Main-thread step launched by SpeedTestRunner.onProgress for each progress report. It writes the
 * live speed, formatted to at most two decimals, into the chart row's first detail, and into the
 * second detail as well only for an upload-only run.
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

public final class ShowSpeedValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner $owner;
    public final double $speed;

    public ShowSpeedValue(SpeedTestRunner speedTestRunner, double speed, Continuation completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$speed = speed;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowSpeedValue) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowSpeedValue(this.$owner, this.$speed, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeedTestRunner speedTestRunner = this.$owner;
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        ((TextView) ((ChartRowViews) speedTestingFragment.getBinding().chartView).firstDetail).setText(speedTestRunner.format.format(this.$speed));
        // With upload on and download off both detail fields carry the same live value; in any
        // other combination the second detail is left as it was.
        boolean uploadPhase = speedTestRunner.isUploadPhase;
        if (uploadPhase && !speedTestRunner.isDownloadPhase) {
            ((ChartRowViews) speedTestingFragment.getBinding().chartView).secondDetail.setText(speedTestRunner.format.format(this.$speed));
        }
        return Unit.INSTANCE;
    }
}
