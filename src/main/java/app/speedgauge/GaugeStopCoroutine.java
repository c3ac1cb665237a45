package app.speedgauge;

import I3.y_2;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

/**
 * onComplete creates this step only for a runner without a download phase, just before the
 * detailed test starts. It turns the gauge icons off and mirrors the stored chart series.
 */
public final class GaugeStopCoroutine extends O3.h_2 implements W3.p_2 {
    public final SpeedTestRunner $owner;

    public GaugeStopCoroutine(SpeedTestRunner speedTestRunner, M3.d_2 completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GaugeStopCoroutine) c((M3.d_2) completion, scope)).f(y_2.a);
    }

    @Override
    public final M3.d_2 c(M3.d_2 completion, Object value) {
        return new GaugeStopCoroutine(this.$owner, completion);
    }

    @Override
    public final Object f(Object result) {
        m1.a_2.y0(result);
        SpeedTestRunner speedTestRunner = this.$owner;
        ((SuperGaugeView) speedTestRunner.owner.getBinding().gauge).updateIcons(false);
        SpeedTestingFragment speedTestingFragment = speedTestRunner.owner;
        // last argument is a color resource id
        ChartUpdater.applyMirror(speedTestingFragment, speedTestingFragment.getTestHistory().chartSeries, 2131099814);
        return y_2.a;
    }
}
