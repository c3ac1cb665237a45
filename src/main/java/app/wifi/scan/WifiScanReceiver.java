/*
 * Builds the access point list for WifiAnalyzerActivity from each Wi-Fi scan result broadcast.
 * onReceive ignores other actions, stops if location permission is missing, and turns each
 * ScanResult into a WifiDevice with a channel from channelInfo, a display name and a colour pair
 * from a rotating palette. Devices already in the new list are skipped. The finished list goes
 * into the activity's scanResults field, and updateChannelList then redraws it.
 */
package app.wifi.scan;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.query.ProductQuery;

import java.util.ArrayList;
import java.util.List;

import app.wifi.model.ChannelColor;
import app.wifi.model.ChannelInfo;
import app.wifi.model.WifiDevice;

import net.wellania.wifi.speedtest.R;
import net.wellania.wifi.speedtest.wifi_analyzer.WifiAnalyzerActivity;

public final class WifiScanReceiver extends BroadcastReceiver {

    public final ProductQuery devicesInterface;
    public final WifiManager wifiManager;
    /**
     * Index of the next palette entry; it is kept between broadcasts, so colours keep rotating
     * across scans.
     */
    public int nextColorIndex = 0;
    public final ArrayList channelColors;

    public WifiScanReceiver(ProductQuery myWifiDevicesInterface, WifiManager wifiManager) {
        devicesInterface = myWifiDevicesInterface;
        this.wifiManager = wifiManager;
        ChannelColor[] channelColorArray = {
                new ChannelColor(R.color.channel_1, R.drawable.ic_svg_channel_1),
                new ChannelColor(R.color.channel_2, R.drawable.ic_svg_channel_2),
                new ChannelColor(R.color.channel_3, R.drawable.ic_svg_channel_3),
                new ChannelColor(R.color.channel_4, R.drawable.ic_svg_channel_4),
                new ChannelColor(R.color.channel_5, R.drawable.ic_svg_channel_5),
                new ChannelColor(R.color.channel_6, R.drawable.ic_svg_channel_6),
                new ChannelColor(R.color.channel_7, R.drawable.ic_svg_channel_7),
                new ChannelColor(R.color.channel_8, R.drawable.ic_svg_channel_8),
                new ChannelColor(R.color.channel_9, R.drawable.ic_svg_channel_9)
        };

        // Nine colour and icon pairs in a fixed order, one for each of the channel_1 to channel_9
        // resources.
        channelColors = CollectionsKt.arrayListOf(channelColorArray);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action, or a null intent, ends the call before the scan list is read.
        if (intent == null || !"android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
            return;
        }
        Log.i("Testing1", "onReceived: Receiver: Devices received ");

        // A result other than 0 (granted) stops processing; a null context skips the check and
        // goes on.
        if (context != null && ContextCompat.checkSelfPermission(context,
                "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        List<ScanResult> scanResults = wifiManager.getScanResults();

        ArrayList<WifiDevice> newScanResultsList = new ArrayList<>();
        for (ScanResult scanResult : scanResults) {
            ChannelInfo channelInfo = channelInfo(scanResult);
            String ssid = scanResult.SSID;
            // Null and empty SSIDs both become "Unknown", for example for hidden networks.
            if (ssid == null) {
                ssid = "";
            }
            if (ssid.length() == 0) {
                ssid = "Unknown";
            }
            // Random value reduced into the range [0, 0.5]
            float signalStrength = (float) Math.random();
            while (signalStrength > 0.5f) {
                signalStrength -= 0.5f;
            }
            WifiDevice wifiDevice = new WifiDevice(ssid, scanResult.BSSID, scanResult.level,
                    channelInfo, signalStrength, scanResult.capabilities, 192);
            // contains relies on WifiDevice.equals, so a device equal to one already listed gets
            // no colour and is not added.
            if (!newScanResultsList.contains(wifiDevice)) {
                // Wraps before use: after the ninth device the index is 9, it is reset to 0, and
                // the tenth device gets the first pair again.
                if (nextColorIndex >= channelColors.size()) {
                    nextColorIndex = 0;
                }
                wifiDevice.colorRes = ((ChannelColor) channelColors.get(nextColorIndex)).color;
                wifiDevice.fillDrawableRes = ((ChannelColor) channelColors.get(nextColorIndex)).icon;

                newScanResultsList.add(wifiDevice);
                ++nextColorIndex;
            }
        }
        // The callback's activity is cast to WifiAnalyzerActivity, and its scan list is replaced
        // by the new one.
        ProductQuery networkInfoCallback = devicesInterface;
        WifiAnalyzerActivity wifiChannelActivity = (WifiAnalyzerActivity) networkInfoCallback.activity;

        wifiChannelActivity.scanResults = newScanResultsList;

        // Called only after scanResults is set, so the redraw uses this scan's devices.
        WifiAnalyzerActivity.updateChannelList(wifiChannelActivity);
    }

    /** The channel of a scanned access point and its band, by the rule of the band it is in. */
    public static ChannelInfo channelInfo(ScanResult scanResult) {
        ChannelInfo channelInfo;
        // Channels are derived with integer division: 5180 MHz gives (5180 - 5000) / 5 = 36 on
        // band 5.0.
        if (scanResult.frequency >= 5000) {
            channelInfo = new ChannelInfo((scanResult.frequency - 5000) / 5, 5.0);
        } else {
            // Every frequency below 5000 counts as 2.4 GHz: 2437 MHz gives (2437 - 2407) / 5 = 6.
            channelInfo = new ChannelInfo((scanResult.frequency - 2407) / 5, 2.4);
        }
        return channelInfo;
    }
}
