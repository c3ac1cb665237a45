package callbacks;

import app.wifi.model.WifiDevice;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

/**
 * Kind 27: a network picked in the Wi-Fi analyzer list becomes the selected one; the chart draws it
 * in its colour on top and the list is rebuilt.
 */
public final class DeviceSelectedInterface {
    public final WifiAnalyzerActivity activity;
    public final int kind;

    public DeviceSelectedInterface(WifiAnalyzerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onDeviceSelected(WifiDevice device) {
        switch (this.kind) {
            default:
                WifiAnalyzerActivity.sharedAnalyzer = device;
                WifiAnalyzerActivity.updateChannelList(this.activity);
                break;
        }
    }
}
