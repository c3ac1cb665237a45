package app.speedgauge;

import app.home.LongDelayFlagCoroutine;
import app.home.ShortDelayFlagCoroutine;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;
import h4.y_2;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

/**
 * Both flags are one-shot. Each is cleared before its follow-up step is handed to y_2.m, so later
 * runs do nothing while the flag stays false.
 */
public final class UpdateProgressFlags extends O3.h_2 implements W3.p_2 {
    public final double $progress;
    public final SpeedTestRunner $this_runTestBlocking;
    public final double $total;

    public UpdateProgressFlags(SpeedTestRunner speedTestRunner, double progress, double total, M3.d_2 completion) {
        super(2, completion);
        this.$this_runTestBlocking = speedTestRunner;
        this.$progress = progress;
        this.$total = total;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateProgressFlags) c((M3.d_2) completion, scope)).f(I3.y_2.a);
    }

    @Override
    public final M3.d_2 c(M3.d_2 completion, Object value) {
        return new UpdateProgressFlags(this.$this_runTestBlocking, this.$progress, this.$total, completion);
    }

    @Override
    public final Object f(Object result) {
        m1.a_2.y0(result);
        SpeedTestRunner speedTestRunner = this.$this_runTestBlocking;
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        boolean initialized = speedTestingFragment.isInitialized;
        double total = this.$total;
        // Only the first run after isInitialized is set adds a chart point. That point uses this
        // step's progress with total narrowed to float.
        if (initialized) {
            speedTestingFragment.isInitialized = false;
            y_2.m(y_2.b(m4.o_2.a), null, new ShortDelayFlagCoroutine(speedTestingFragment, null), 3);
            ChartUpdater.addUploadPoint(speedTestRunner.owner, this.$progress, (float) total);
        }
        // This branch sets the gauge to total rather than progress. It is independent of the
        // branch above, so one run can take both.
        if (speedTestingFragment.isStarted) {
            speedTestingFragment.isStarted = false;
            y_2.m(y_2.b(m4.o_2.a), null, new LongDelayFlagCoroutine(speedTestingFragment, null), 3);
            ((SuperGaugeView) speedTestRunner.owner.getBinding().gauge).setProgress((float) total);
        }
        return I3.y_2.a;
    }
}
