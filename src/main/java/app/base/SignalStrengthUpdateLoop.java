package app.base;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import net.wellania.wifi.speedtest.SignalStrengthActivity;

/**
 * Thread body of the signal strength screen: once a second, while the screen is open, it runs a
 * SignalStrengthUpdateTask on the main thread.
 */
public final class SignalStrengthUpdateLoop implements Runnable {
    public final SignalStrengthActivity activity;

    public SignalStrengthUpdateLoop(SignalStrengthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SignalStrengthActivity activity = this.activity;
        while (!activity.isFinishing() && !activity.isDestroyed()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new SignalStrengthUpdateTask(activity, null));
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
