package listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerPermissionActivity;

/**
 * Buttons of the Wi-Fi analyzer's permission screen: 0 asks for the location permission, 1 leaves
 * the screen, 2 opens the app's system settings, where a permission refused for good can be
 * granted.
 */
public final class ClickHandler implements View.OnClickListener {
    public final WifiAnalyzerPermissionActivity activity;
    public final int kind;

    public ClickHandler(WifiAnalyzerPermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        WifiAnalyzerPermissionActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                return;
            case 1:
                activity.finish();
                return;
            default:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
        }
    }
}
