package app.speedgauge;

import I3.y_2;
import app.speedtest.helpers.AnalyticsLogger;

/**
 * Sends the measured speed to data-usage logging under the runner's host. The last argument is
 * always false in this step.
 */
public final class ReportSpeedCoroutine extends O3.h_2 implements W3.p_2 {
    public final SpeedTestRunner $owner;
    public final double $speed;

    public ReportSpeedCoroutine(SpeedTestRunner speedTestRunner, double speed, M3.d_2 completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$speed = speed;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportSpeedCoroutine) c((M3.d_2) completion, scope)).f(y_2.a);
    }

    @Override
    public final M3.d_2 c(M3.d_2 completion, Object value) {
        return new ReportSpeedCoroutine(this.$owner, this.$speed, completion);
    }

    @Override
    public final Object f(Object result) {
        m1.a_2.y0(result);
        AnalyticsLogger.Companion.getInstance().logDataUsage(this.$owner.host, this.$speed, false);
        return y_2.a;
    }
}
