/*
 * Receives speed-test results through ResultCallback and drives the fragment's UI by launching
 * small coroutine steps on the main dispatcher. onProgress pushes each live speed to
 * ShowSpeedValue. onComplete stores ping and jitter figures in the fragment's test history,
 * refreshes the texts and chains into the next test or a detailed test, depending on the phase
 * flags. finishTest blocks with sleeps, so it runs off the main thread; it saves the session on
 * the IO dispatcher, hides the gauge, logs completion and ends by launching FinishTestCoroutine.
 */
package app.speedgauge;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.callback.ResultCallback;
import app.common.AppUtils;
import app.databinding.MyRadioButtonBinding;
import app.db.HistoryDao;
import app.home.SpeedTestingFragment;
import app.model.Jitters;
import app.speedtest.helpers.AnalyticsLogger;
import app.ui.PersistSessionCoroutine;
import app.util.AppHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.wellania.wifi.speedtest.HomeActivity;
import net.wellania.wifi.speedtest.databases.AppDatabase;

public final class SpeedTestRunner implements ResultCallback {
    public final boolean isDownloadPhase;
    /**
     * Multiplier applied to the final speed before ShowFinalResult shows it; live values in
     * ShowSpeedValue are shown unscaled.
     */
    public final double scale;
    public final boolean isUploadPhase;
    public final FragmentActivity host;
    public final SpeedTestingFragment owner;
    /**
     * Shared by the step classes; it rounds to at most two decimals and drops trailing zeros, so
     * 3.0 shows as "3" and 7.126 as "7.13".
     */
    public final DecimalFormat format = new DecimalFormat("#.##");
    public final String tag = SpeedTestRunner.class.getSimpleName();

    public SpeedTestRunner(FragmentActivity host, SpeedTestingFragment speedTestingFragment, double scale, boolean downloadPhase, boolean uploadPhase) {
        this.host = host;
        this.owner = speedTestingFragment;
        this.scale = scale;
        this.isDownloadPhase = downloadPhase;
        this.isUploadPhase = uploadPhase;
    }

    public static void logError(String message, Exception exception) {
        Log.e("Testing", "SpeedTesting error:" + message + " -> " + exception);
    }

    /**
     * Blocks the calling thread for about 1.1 seconds on the normal path, so callers run it off
     * the main thread, as ShowFinalResult does.
     */
    public final void finishTest() {
        try {
            try {
                Log.i(this.tag, "Speed testing finishing....");
                SpeedTestingFragment speedTestingFragment = this.owner;
                // A failure to open the database or to launch the save is printed and skipped, so
                // the gauge still hides and completion is still logged.
                try {
                    AppDatabase.Companion companion = AppDatabase.lock;
                    Context context = speedTestingFragment.requireContext();
                    HistoryDao historyDao = companion.getDatabase(context).getMainDao();
                    // The save runs in its own IO-dispatcher scope, and this method does not wait
                    // for it to finish.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistSessionCoroutine(speedTestingFragment, historyDao, null));
                } catch (Throwable persistError) {
                    persistError.printStackTrace();
                }
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideGaugeStep(this, null));
                Thread.sleep(1000L);
                AnalyticsLogger.Companion.getInstance().logSpeedTestCompleted(this.host, HomeActivity.currentNetworkType.name(), this.isDownloadPhase, this.isUploadPhase);
            } catch (Throwable error) {
                error.printStackTrace();
            } finally {
                // Because this sits in finally, FinishTestCoroutine is launched even when hiding
                // or logging threw, unless this sleep itself is interrupted.
                Thread.sleep(100L);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishTestCoroutine(this, null));
            }
        } catch (Throwable undeclared) {
            // rethrows the interruption from the final sleep unchanged
            throw rethrow(undeclared);
        }
    }

    /**
     * Called when a test phase finishes, with the measured speed (stored as ping), the jitter
     * figures and the result list; an empty list opens the server dialog instead. Exceptions are
     * printed and, if the fragment is still visible, reported through AppUtils.handleTestFailure
     * with the phase flags.
     */
    @Override
    public final void onComplete(double speed, Jitters jitters, ArrayList list) {
        boolean downloadPhase = this.isDownloadPhase;
        boolean uploadPhase = this.isUploadPhase;
        SpeedTestingFragment speedTestingFragment = this.owner;
        try {
            // When the fragment is not visible no results are stored; the activity's third card is
            // clicked instead.
            if (speedTestingFragment.isVisible()) {
                if (list.size() <= 0) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowServerDialogStep(this, null));
                    return;
                }
                speedTestingFragment.getTestHistory().ping = speed;
                speedTestingFragment.getTestHistory().jitter = jitters.avg;
                speedTestingFragment.getTestHistory().maxJitter = jitters.high;
                speedTestingFragment.getTestHistory().minJitter = jitters.low;
                speedTestingFragment.getTestHistory().packetLoss = jitters.packetLoss;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTextUpdate(this, list, speed, jitters, null));
                // Any run with download on goes on to startSpeedTest with this runner as callback;
                // only when download is off does the gauge stop and startDetailedSpeedTest run.
                // With no attached activity nothing further starts.
                if (downloadPhase && uploadPhase) {
                    HomeActivity activity = speedTestingFragment.homeActivity;
                    if (activity != null) {
                        activity.getTestManager();
                        AppHelper.startSpeedTest(speedTestingFragment, this);
                        return;
                    }
                    return;
                } else if (downloadPhase) {
                    HomeActivity activity2 = speedTestingFragment.homeActivity;
                    if (activity2 != null) {
                        activity2.getTestManager();
                        AppHelper.startSpeedTest(speedTestingFragment, this);
                        return;
                    }
                    return;
                } else {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GaugeStopCoroutine(this, null));
                    HomeActivity activity3 = speedTestingFragment.homeActivity;
                    if (activity3 != null) {
                        activity3.getTestManager();
                        AppHelper.startDetailedSpeedTest(speedTestingFragment, this);
                        return;
                    }
                    return;
                }
            }
            HomeActivity activity4 = speedTestingFragment.homeActivity;
            if (activity4 != null) {
                ((MyRadioButtonBinding) activity4.getBinding().cardThree).container.callOnClick();
            }
        } catch (Throwable error) {
            error.printStackTrace();
            try {
                if (speedTestingFragment.isVisible()) {
                    HomeActivity activity5 = speedTestingFragment.homeActivity;
                    if (activity5 != null) {
                        AppUtils.handleTestFailure(activity5, downloadPhase, uploadPhase);
                    }
                }
            } catch (Throwable reportError) {
                reportError.printStackTrace();
            }
        }
    }

    /**
     * Only the speed is used and progress and list are ignored; each call launches a separate
     * ShowSpeedValue step, so frequent reports queue one main-thread update each.
     */
    @Override
    public final void onProgress(double progress, double speed, ArrayList list) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSpeedValue(this, speed, null));
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased, and the
     * RuntimeException return type lets callers write throw rethrow(...) even though the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
