/*
 * Main-thread step launched by SpeedTestRunner.onComplete after the ping and jitter values are
 * stored: it stops the gauge overlay's animation and writes the final figures into the chart row.
 * The first detail gets the measured speed; the second gets the average jitter, except in an
 * upload-only run, where it repeats the speed.
 */
package app.speedgauge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.databinding.ChartRowViews;
import app.databinding.SuperGaugeBinding;
import app.home.SpeedTestingFragment;
import app.model.Jitters;

import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class SpeedTextUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedTestRunner $owner;
    public final ArrayList $pings;
    public final double $speed;
    public final Jitters $jitters;

    public SpeedTextUpdate(SpeedTestRunner speedTestRunner, ArrayList pings, double speed, Jitters jitters, Continuation completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$pings = pings;
        this.$speed = speed;
        this.$jitters = jitters;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SpeedTextUpdate) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SpeedTextUpdate(this.$owner, this.$pings, this.$speed, this.$jitters, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeedTestRunner speedTestRunner = this.$owner;
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        SuperGaugeView superGaugeView = (SuperGaugeView) speedTestingFragment.getBinding().jitterText;
        SuperGaugeBinding binding = superGaugeView.binding;
        // The overlay animation is cleared before the list check, so it stops even when the list
        // is empty and no text changes.
        binding.overlayView.clearAnimation();
        // A fresh formatter with the same "#.##" pattern as the runner's, so 12.5 shows as "12.5"
        // and 3.0 as "3".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        if (this.$pings.size() > 0) {
            ((TextView) ((ChartRowViews) speedTestingFragment.getBinding().chartView).firstDetail).setText(decimalFormat.format(this.$speed));
            boolean uploadPhase = speedTestRunner.isUploadPhase;
            // Download and upload both on, download on alone, or both off all show jitter;
            // download off with upload on shows the speed. The else branch is reached only when
            // upload is on and download off.
            if (!uploadPhase || speedTestRunner.isDownloadPhase) {
                ((ChartRowViews) speedTestingFragment.getBinding().chartView).secondDetail.setText(decimalFormat.format(this.$jitters.avg));
            } else if (uploadPhase) {
                ((ChartRowViews) speedTestingFragment.getBinding().chartView).secondDetail.setText(decimalFormat.format(this.$speed));
            }
        }
        return Unit.INSTANCE;
    }
}
