package app.common;

import android.util.Log;

import app.databinding.MyRadioButtonBinding;
import app.speedtest.helpers.SpeedHelper;
import net.wellania.wifi.speedtest.HomeActivity;

/** What the speed test screen does when a test breaks off. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Shows the failure banner and brings the Home ring back (selected index -1, then the tab). */
    public static void handleTestFailure(HomeActivity activity, boolean downloadPhase, boolean uploadPhase) {
        Log.w("SpeedTest", "Test failed (download " + downloadPhase + ", upload " + uploadPhase + ")");
        SpeedHelper.showSpeedAlerter(false, activity);
        activity.setSelectedIndex(-1);
        ((MyRadioButtonBinding) activity.getBinding().cardThree).container.callOnClick();
    }
}
