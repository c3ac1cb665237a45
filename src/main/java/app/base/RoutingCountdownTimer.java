/*
 * Countdown of the given length with 100 ms ticks that fills the routing screen's progress bar
 * and, when time runs out, chooses between opening home, waiting on an interstitial, or launching
 * a retry coroutine on the main dispatcher.
 */
package app.base;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import net.wellania.wifi.speedtest.RoutingActivity;
import session.SessionLifecycleClient;

public final class RoutingCountdownTimer extends CountDownTimer {
    public final RoutingActivity activity;

    public RoutingCountdownTimer(RoutingActivity routingActivity, long j) {
        super(j, 100L);
        this.activity = routingActivity;
    }

    @Override
    public final void onFinish() {
        RoutingActivity activity = this.activity;
        AtomicBoolean atomicBoolean = activity.interstitialLoading;
        atomicBoolean.get();
        // Once a provider was chosen the ad counts as skipped; if interstitialLoading is set,
        // which RoutingFullScreenCallback does when an ad appears, opening home is left to that
        // callback's dismissal handler.
        if (activity.adDisplayed.get()) {
            activity.adSkipped.set(true);
            if (atomicBoolean.get()) {
                return;
            }
            activity.openHome();
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new RoutingRetryCoroutine(activity, 1, null));
    }

    @Override
    public final void onTick(long j) {
        RoutingActivity activity = this.activity;
        long j10 = activity.delaySeconds * 1000;
        SessionLifecycleClient sessionLifecycleClient = activity.binding;
        if (sessionLifecycleClient != null) {
            ((ProgressBar) sessionLifecycleClient.third).setProgress((int) ((j10 - j) / (activity.delaySeconds * 10)));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
