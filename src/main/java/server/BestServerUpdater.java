package server;

import app.home.HomeFragment;
import app.network.NetworkType;
import app.speedgauge.RetryServerCheck;
import app.speedtest.helpers.SelectedTestHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.MyApp;
import tasks.DelayedTask;
import types.RequestStatus;

/**
 * Keeps the Home ring in step with the server list, posted on every resume, network change and
 * connect (ConnectingRoutine).
 * With a network and no finished server-list request it starts connecting; while the request
 * runs or the pings still run it looks again a second later; then RetryServerCheck shows the
 * outcome (ready, or retry when nothing answered).
 */
public final class BestServerUpdater implements Runnable {
    public static final long RECHECK_MILLIS = 1000L;

    public final HomeFragment fragment;
    public final int kind;

    public BestServerUpdater(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        if (!fragment.isAdded() || fragment.binding == null || HomeActivity.currentNetworkType == NetworkType.NONE) {
            return;
        }
        RequestStatus status = MyApp.speedTestState.status;
        boolean chosen = SelectedTestHolder.defaultTest != null || SelectedTestHolder.selectedIndex != -1;
        if (status == RequestStatus.Idle && !chosen) {
            if (fragment.uiState != 70) {
                fragment.handleBack();
            }
        } else if (status == RequestStatus.Cancelled || chosen) {
            new DelayedTask(fragment, 5).run();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryServerCheck(fragment, null));
            return;
        }
        fragment.updateHandler.postDelayed(this, RECHECK_MILLIS);
    }
}
