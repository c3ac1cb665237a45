package app.speedgauge;

import I3.y_2;
import app.home.SpeedTestingFragment;
import app.ui.ChartUpdater;

public final class AdvanceProgress extends O3.h_2 implements W3.p_2 {
    public final SpeedTestRunner $owner;
    public final double $step;

    public AdvanceProgress(SpeedTestRunner speedTestRunner, double step, M3.d_2 completion) {
        super(2, completion);
        this.$owner = speedTestRunner;
        this.$step = step;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdvanceProgress) c((M3.d_2) completion, scope)).f(y_2.a);
    }

    @Override
    public final M3.d_2 c(M3.d_2 completion, Object value) {
        return new AdvanceProgress(this.$owner, this.$step, completion);
    }

    @Override
    public final Object f(Object result) {
        m1.a_2.y0(result);
        SpeedTestingFragment speedTestingFragment = this.$owner.owner;
        // currentUploadSpeed works as a running counter here. Each run adds exactly 1 before
        // passing it with $step, so starting from 0, three runs pass 1, 2 and 3.
        speedTestingFragment.currentUploadSpeed += 1.0f;
        ChartUpdater.addUploadPoint(speedTestingFragment, speedTestingFragment.currentUploadSpeed, (float) this.$step);
        return y_2.a;
    }
}
