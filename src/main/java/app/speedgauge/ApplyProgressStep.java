package app.speedgauge;

import I3.Unit;
import M3.Continuation;
import N3.CoroutineSingletons;
import O3.SuspendLambda;
import W3.Function2;
import h4.CoroutineScope;
import h4.H_2;
import h4.y_2;
import app.home.SpeedTestingFragment;
import app.home.ShortDelayFlagCoroutine;
import app.home.LongDelayFlagCoroutine;
import app.ui.ChartUpdater;

import net.wellania.wifi.speedtest.views.SuperGaugeView;

/**
 * Coroutine body that adds a chart point and moves the gauge, each only while its flag on the
 * screen is set.
 */
public final class ApplyProgressStep extends SuspendLambda implements Function2 {
    public final SpeedTestRunner holder;
    public final double startProgress;
    public final double endProgress;

    public ApplyProgressStep(SpeedTestRunner speedTestRunner, double d, double d2, Continuation continuation) {
        super(2, continuation);
        this.holder = speedTestRunner;
        this.startProgress = d;
        this.endProgress = d2;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new ApplyProgressStep(this.holder, this.startProgress, this.endProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyProgressStep applyProgressStep = (ApplyProgressStep) c((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        applyProgressStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendedFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        m1.a_2.y0(obj);

        SpeedTestRunner holder = this.holder;
        SpeedTestingFragment screen = holder.screen;
        boolean isInit = screen.isInitialized;
        double endValue = this.endProgress;

        // Each flag is cleared before its work, so later runs skip that branch until the flag is
        // set true again. The two branches are independent: none, one or both may run.
        if (isInit) {
            screen.isInitialized = false;
            o4.d_2 dispatcher = H_2.a;
            y_2.m(y_2.b(m4.o_2.a), null, new ShortDelayFlagCoroutine(screen, null), 3);

            SpeedTestingFragment screen1 = holder.screen;
            double startValue = this.startProgress;
            // startValue is passed as is and endValue narrowed to float.
            ChartUpdater.addDownloadPoint(screen1, startValue, (float) endValue);
        }

        if (screen.isStarted) {
            screen.isStarted = false;
            o4.d_2 dispatcher = H_2.a;
            y_2.m(y_2.b(m4.o_2.a), null, new LongDelayFlagCoroutine(screen, null), 3);

            SuperGaugeView gaugeView = (SuperGaugeView) holder.screen.getBinding().gaugeView;
            // The gauge gets the end value narrowed to float.
            gaugeView.setProgress((float) endValue);
        }

        return Unit.INSTANCE;
    }

}
