package app.speedgauge;

import I3.y_2;
import app.databinding.ChartRowViews;
import app.home.SpeedTestingFragment;

import android.widget.TextView;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

public final class ShowFinalResult extends O3.h_2 implements W3.p_2 {
    public final SpeedTestRunner $owner;
    public final double $speed;

    public ShowFinalResult(SpeedTestRunner speedTestRunner, double speed, M3.d_2 completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$speed = speed;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowFinalResult) c((M3.d_2) completion, scope)).f(y_2.a);
    }

    @Override
    public final M3.d_2 c(M3.d_2 completion, Object value) {
        return new ShowFinalResult(this.$owner, this.$speed, completion);
    }

    @Override
    public final Object f(Object result) {
        m1.a_2.y0(result);
        SpeedTestRunner speedTestRunner = this.$owner;
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        ((TextView) ((ChartRowViews) speedTestingFragment.getBinding().chartRow).finalValue).setText(speedTestRunner.format.format(this.$speed * speedTestRunner.scale));
        ((SuperGaugeView) speedTestingFragment.getBinding().gauge).setProgress(0.0f);
        // finishTest calls Thread.sleep for up to 1100 ms in total, so the thread running this
        // step is held that long. The gauge reset and final text are set before that wait.
        speedTestRunner.finishTest();
        return y_2.a;
    }
}
