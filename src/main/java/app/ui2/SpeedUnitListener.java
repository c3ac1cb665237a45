/*
 * Applies two settings controls on SettingsFragment to its stored AppSettings. onSelected sets the
 * speed unit and onStatesChanged sets the cellular data saving flag; each reads the settings,
 * changes one field and saves them back through the fragment.
 */
package app.ui2;

import android.content.Intent;

import net.wellania.wifi.speedtest.subscriptions.SubscriptionActivity;

import app.model.AppSettings;
import app.ui4.MyRadioButtonListener;
import app.ui4.SelectionListener;

public final class SpeedUnitListener implements MyRadioButtonListener, SelectionListener {
    public final SettingsFragment settingsFragment;

    public SpeedUnitListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onSelected(int intValue) {
        // Indices 0, 1 and 2 map to Mbps, MBps and KBps, and after saving the fragment refreshes
        // its unit options. Any other index changes nothing.
        if (intValue == 0) {
            AppSettings appSettings = this.settingsFragment.getAppSettings();
            appSettings.unit = "Mbps";
            this.settingsFragment.saveAppSettings(appSettings);
            this.settingsFragment.updateUnitOptions();
        } else if (intValue == 1) {
            AppSettings appSettings2 = this.settingsFragment.getAppSettings();
            appSettings2.unit = "MBps";
            this.settingsFragment.saveAppSettings(appSettings2);
            this.settingsFragment.updateUnitOptions();
        } else if (intValue == 2) {
            AppSettings appSettings3 = this.settingsFragment.getAppSettings();
            appSettings3.unit = "KBps";
            this.settingsFragment.saveAppSettings(appSettings3);
            this.settingsFragment.updateUnitOptions();
        }
    }

    @Override
    public void onStatesChanged(boolean z3, boolean z7) {
        // When z7 is true the subscription screen opens instead, and z3 is not saved.
        if (z7) {
            Intent intent = new Intent(this.settingsFragment.requireContext(), SubscriptionActivity.class);
            intent.putExtra("from", "Save Cellular Data");
            this.settingsFragment.startActivity(intent);
            return;
        }
        AppSettings appSettings = this.settingsFragment.getAppSettings();
        appSettings.saveCellularData = z3;
        this.settingsFragment.saveAppSettings(appSettings);
    }
}
