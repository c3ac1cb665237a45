/*
 * Saves spinner choices on the speed-monitor screen. Mode 0 stores the chosen notification unit
 * and any other mode stores the data-usage type. Both go into the notificationSpeedPref
 * preferences, after which the traffic notification is restarted so it uses the new value.
 */
package app.base;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.speedtest.helpers.SpeedHelper;

import options.UnitOptions;

import net.wellania.wifi.speedtest.SpeedMonitorActivity;

public final class MonitorSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Picks which preference key and which UnitOptions list the position maps to.
     */
    public final int mode;

    public final SpeedMonitorActivity activity;

    public MonitorSpinnerListener(SpeedMonitorActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long j) {
        int i = this.mode;
        SpeedMonitorActivity speedMonitorActivity = this.activity;
        switch (i) {
            case 0:
                Log.i("Testing1", "Selected " + position);
                // position indexes UnitOptions.notificationUnits directly, so the spinner's
                // entries must be in the same order as that list, and a position past its end
                // throws. apply updates the in-memory preferences at once, so the restart below
                // already reads the new unit.
                speedMonitorActivity.getSharedPreferences("notificationSpeedPref", 0).edit().putString("notificationUnit", (String) UnitOptions.notificationUnits.get(position)).apply();
                SpeedHelper.startTrafficNotification(false, speedMonitorActivity);
                break;
            default:
                Log.i("Testing1", "Selected " + position);
                // Same scheme as mode 0, but with dataUsageTypes and the dataUsageType key.
                speedMonitorActivity.getSharedPreferences("notificationSpeedPref", 0).edit().putString("dataUsageType", (String) UnitOptions.dataUsageTypes.get(position)).apply();
                SpeedHelper.startTrafficNotification(false, speedMonitorActivity);
                break;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> arg0) {
        switch (this.mode) {
        }
    }
}
