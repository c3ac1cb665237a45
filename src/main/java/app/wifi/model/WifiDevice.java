package app.wifi.model;

import java.util.Objects;

import net.wellania.wifi.speedtest.R;

/**
 * One access point of a Wi-Fi scan: SSID, BSSID, signal level in dBm, channel and band, a small x
 * shift so that humps on one channel stay apart, the security capabilities, and the colour and
 * chart fill it was given.
 */
public final class WifiDevice {
    public final String ssid;
    /** The SSID again, under the name the chart labels the hump with. */
    public final String name;
    public final String bssid;
    public final float signalLevel;
    public final ChannelInfo channel;
    public final float xOffset;
    public final String capabilities;
    /** Until the scan gives it one of the nine colours, a network is drawn in the default colour. */
    public int colorRes = R.color.default_wifi_main_color;
    public int fillDrawableRes = R.drawable.default_wifi_graph_background;

    public WifiDevice(String ssid, String bssid, float signalLevel, ChannelInfo channel, float xOffset, String capabilities) {
        this.ssid = ssid;
        this.name = ssid;
        this.bssid = bssid;
        this.signalLevel = signalLevel;
        this.channel = channel;
        this.xOffset = xOffset;
        this.capabilities = capabilities;
    }

    /**
     * Callers built from the Kotlin data class pass its default-argument mask last; the colour and
     * fill then keep their defaults until set.
     */
    public WifiDevice(String ssid, String bssid, float signalLevel, ChannelInfo channel, float xOffset, String capabilities, int defaultsMask) {
        this(ssid, bssid, signalLevel, channel, xOffset, capabilities);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiDevice)) {
            return false;
        }
        WifiDevice device = (WifiDevice) other;
        return Objects.equals(ssid, device.ssid) && Objects.equals(bssid, device.bssid)
                && Float.compare(signalLevel, device.signalLevel) == 0 && Objects.equals(channel, device.channel)
                && Float.compare(xOffset, device.xOffset) == 0 && Objects.equals(capabilities, device.capabilities)
                && colorRes == device.colorRes && fillDrawableRes == device.fillDrawableRes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, bssid, signalLevel, channel, xOffset, capabilities, colorRes, fillDrawableRes);
    }
}
