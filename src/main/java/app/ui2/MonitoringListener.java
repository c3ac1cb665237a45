package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.SpeedMonitorActivity;
import net.wellania.wifi.speedtest.services.TrafficStatusService;

import ads.AdFrequency;
import alerts.AlertView;
import alerts.AlerterBuilder;
import app.speedtest.helpers.SpeedHelper;
import app.ui4.MyRadioButtonListener;
import app.ui4.SelectionListener;
import app.util.AppHelper;
import checks.KotlinIntrinsics;

/**
 * Handles two settings controls for one fragment: the ad frequency selector and the traffic
 * monitor toggle.
 */
public final class MonitoringListener implements SelectionListener, MyRadioButtonListener {
    public final SettingsFragment settingsFragment;

    public MonitoringListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onSelected(int i) {
        // Index 0 sets single ad frequency and shows a five-second alert. Index 1 switches to
        // multiple with no alert. Other indices change nothing.
        if (i == 0) {
            MyApp.adMode = AdFrequency.SINGLE;
            FragmentActivity requireActivity = this.settingsFragment.requireActivity();
            KotlinIntrinsics.checkExpressionNotNull(requireActivity, "requireActivity(...)");
            AlerterBuilder frostDemoActivityFactor = AppHelper.prepareAlerter(requireActivity);
            String string = requireActivity.getResources().getString(2131952268);
            KotlinIntrinsics.checkExpressionNotNull(string, "getString(...)");
            AlertView alert = frostDemoActivityFactor.alert;
            // alert may be null, so each setter is guarded. setColor, finishSetup and show run
            // either way.
            if (alert != null) {
                alert.setTitle(string);
            }
            String string2 = requireActivity.getResources().getString(2131952334);
            KotlinIntrinsics.checkExpressionNotNull(string2, "getString(...)");
            AlertView alert2 = frostDemoActivityFactor.alert;
            if (alert2 != null) {
                alert2.setText(string2);
            }
            AlertView alert3 = frostDemoActivityFactor.alert;
            if (alert3 != null) {
                alert3.setIcon(2131231244);
            }
            frostDemoActivityFactor.setColor(MyApp.themeConfig.alertColor);
            AlertView alert4 = frostDemoActivityFactor.alert;
            if (alert4 != null) {
                alert4.setDuration$alerter_release(5000L);
            }
            frostDemoActivityFactor.finishSetup();
            frostDemoActivityFactor.show();
        } else if (i == 1) {
            MyApp.adMode = AdFrequency.MULTIPLE;
        }
    }

    @Override
    public void onStatesChanged(boolean z3, boolean z7) {
        // Only z3 decides on or off; z7 is ignored.
        if (z3) {
            // From API 33, posting notifications needs the runtime POST_NOTIFICATIONS permission.
            // Without it, this only launches the request and returns without starting monitoring.
            if (Build.VERSION.SDK_INT >= 33) {
                FragmentActivity requireActivity = this.settingsFragment.requireActivity();
                KotlinIntrinsics.checkExpressionNotNull(requireActivity, "requireActivity(...)");
                if (!SpeedHelper.hasNotificationPermission(requireActivity)) {
                    this.settingsFragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    FragmentActivity requireActivity2 = this.settingsFragment.requireActivity();
                    KotlinIntrinsics.checkExpressionNotNull(requireActivity2, "requireActivity(...)");
                    SpeedHelper.startTrafficNotification(true, requireActivity2);
                    this.settingsFragment.startActivity(new Intent(this.settingsFragment.requireActivity(), SpeedMonitorActivity.class));
                    return;
                }
            }
            // Below API 33 there is no runtime notification permission, so monitoring starts
            // directly.
            FragmentActivity requireActivity3 = this.settingsFragment.requireActivity();
            KotlinIntrinsics.checkExpressionNotNull(requireActivity3, "requireActivity(...)");
            SpeedHelper.startTrafficNotification(true, requireActivity3);
            this.settingsFragment.startActivity(new Intent(this.settingsFragment.requireActivity(), SpeedMonitorActivity.class));
            return;
        }
        // Turning off writes isShowingSpeed as false to the private preferences and then stops the
        // service. apply() saves asynchronously.
        SharedPreferences sharedPreferences = this.settingsFragment.requireActivity().getSharedPreferences("notificationSpeedPref", 0);
        Intent intent = new Intent(this.settingsFragment.requireContext(), TrafficStatusService.class);
        sharedPreferences.edit().putBoolean("isShowingSpeed", false).apply();
        this.settingsFragment.requireActivity().stopService(intent);
    }
}
