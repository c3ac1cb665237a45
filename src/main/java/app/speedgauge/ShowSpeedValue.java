package app.speedgauge;

import I3.y_2;
import app.databinding.ChartRowViews;
import app.home.SpeedTestingFragment;

import android.widget.TextView;

/**
 * Live reading created from onProgress on every callback. Only the speed is carried over; the
 * progress value and list are dropped.
 */
public final class ShowSpeedValue extends O3.h_2 implements W3.p_2 {
    public final SpeedTestRunner $owner;
    public final double $speed;

    public ShowSpeedValue(SpeedTestRunner speedTestRunner, double speed, M3.d_2 completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$speed = speed;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowSpeedValue) c((M3.d_2) completion, scope)).f(y_2.a);
    }

    @Override
    public final M3.d_2 c(M3.d_2 completion, Object value) {
        return new ShowSpeedValue(this.$owner, this.$speed, completion);
    }

    @Override
    public final Object f(Object result) {
        m1.a_2.y0(result);
        SpeedTestRunner speedTestRunner = this.$owner;
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        ((TextView) ((ChartRowViews) speedTestingFragment.getBinding().chartRow).downloadValue).setText(speedTestRunner.format.format(this.$speed));
        boolean uploadPhase = speedTestRunner.isUploadPhase;
        // The first field always gets the speed. Only an upload-only runner also writes it into
        // the second field, the same rule SpeedTextUpdate uses.
        if (uploadPhase && !speedTestRunner.isDownloadPhase) {
            ((ChartRowViews) speedTestingFragment.getBinding().chartRow).uploadValue.setText(speedTestRunner.format.format(this.$speed));
        }
        return y_2.a;
    }
}
