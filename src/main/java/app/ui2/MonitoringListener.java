/*
 * Reacts to two settings controls on SettingsFragment. onSelected switches the shared ad mode in
 * MyApp, and onStatesChanged turns the live speed notification on or off. Turning it on may first
 * need the notification permission; in that case this call only launches the request through the
 * fragment's result launcher. Otherwise enabling starts the notification and opens
 * SpeedMonitorActivity, while disabling clears the saved flag and stops TrafficStatusService.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import net.wellania.wifi.speedtest.MyApp;
import net.wellania.wifi.speedtest.SpeedMonitorActivity;
import net.wellania.wifi.speedtest.services.TrafficStatusService;

import com.tapadoo.alerter.Alerter;

import types.AdFrequency;
import app.speedtest.helpers.SpeedHelper;
import app.ui4.MyRadioButtonListener;
import app.ui4.SelectionListener;
import app.util.AppHelper;
import runtime.KotlinIntrinsics;

public final class MonitoringListener implements SelectionListener, MyRadioButtonListener {
    public final SettingsFragment settingsFragment;

    public MonitoringListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onSelected(int i) {
        // Index 0 selects single ad mode and confirms it with a banner; index 1 selects multiple;
        // any other index leaves the mode unchanged.
        if (i == 0) {
            MyApp.adMode = AdFrequency.SINGLE;
            FragmentActivity requireActivity = this.settingsFragment.requireActivity();
            KotlinIntrinsics.checkExpressionNotNull(requireActivity, "requireActivity(...)");
            // The banner uses the current theme's toolbar colour and stays for 5000 ms, that is 5
            // seconds.
            Alerter frostDemoActivityFactor = AppHelper.prepareAlerter(requireActivity);
            String string = requireActivity.getResources().getString(2131952268);
            KotlinIntrinsics.checkExpressionNotNull(string, "getString(...)");
            frostDemoActivityFactor.setTitle(string);
            String string2 = requireActivity.getResources().getString(2131952334);
            KotlinIntrinsics.checkExpressionNotNull(string2, "getString(...)");
            frostDemoActivityFactor.setText(string2);
            frostDemoActivityFactor.setIcon(2131231244);
            frostDemoActivityFactor.setBackgroundColorRes(MyApp.themeConfig.toolbarColor);
            frostDemoActivityFactor.setDuration(5000L);
            frostDemoActivityFactor.show();
        } else if (i == 1) {
            MyApp.adMode = AdFrequency.MULTIPLE;
        }
    }

    @Override
    public void onStatesChanged(boolean z3, boolean z7) {
        // z3 true starts and false stops. From API 33, posting notifications needs a runtime
        // permission, so it is checked first; older versions skip the check and start straight
        // away.
        if (z3) {
            if (Build.VERSION.SDK_INT >= 33) {
                FragmentActivity requireActivity = this.settingsFragment.requireActivity();
                KotlinIntrinsics.checkExpressionNotNull(requireActivity, "requireActivity(...)");
                if (!SpeedHelper.hasNotificationPermission(requireActivity)) {
                    // Without the permission only the request is launched; the notification and
                    // the monitor screen are not started in this call.
                    this.settingsFragment.getResultLauncher().launch("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    FragmentActivity requireActivity2 = this.settingsFragment.requireActivity();
                    KotlinIntrinsics.checkExpressionNotNull(requireActivity2, "requireActivity(...)");
                    // Starts the traffic notification first, then opens the speed monitor screen.
                    SpeedHelper.startTrafficNotification(true, requireActivity2);
                    this.settingsFragment.startActivity(new Intent(this.settingsFragment.requireActivity(), SpeedMonitorActivity.class));
                    return;
                }
            }
            FragmentActivity requireActivity3 = this.settingsFragment.requireActivity();
            KotlinIntrinsics.checkExpressionNotNull(requireActivity3, "requireActivity(...)");
            SpeedHelper.startTrafficNotification(true, requireActivity3);
            this.settingsFragment.startActivity(new Intent(this.settingsFragment.requireActivity(), SpeedMonitorActivity.class));
            return;
        }
        // Stopping: stores isShowingSpeed as false in the private notificationSpeedPref
        // preferences, then stops TrafficStatusService.
        SharedPreferences sharedPreferences = this.settingsFragment.requireActivity().getSharedPreferences("notificationSpeedPref", 0);
        Intent intent = new Intent(this.settingsFragment.requireContext(), TrafficStatusService.class);
        sharedPreferences.edit().putBoolean("isShowingSpeed", false).apply();
        this.settingsFragment.requireActivity().stopService(intent);
    }
}
