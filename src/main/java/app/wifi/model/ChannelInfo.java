/*
 * Value object pairing a channel number with its band, equal only when both fields match.
 */
package app.wifi.model;

import java.util.Objects;

/**
 * Channel number of an access point and its band in GHz (2.4 or 5.0).
 */
public final class ChannelInfo {
    public final int number;
    public final double frequencyGhz;

    public ChannelInfo(int number, double frequencyGhz) {
        this.number = number;
        this.frequencyGhz = frequencyGhz;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo channelInfo = (ChannelInfo) other;
        // Double.compare keeps the bands apart, so the same channel number at 2.4 and at 5.0 is
        // not equal; it also treats NaN as equal to itself, matching Objects.hash.
        return number == channelInfo.number && Double.compare(frequencyGhz, channelInfo.frequencyGhz) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, frequencyGhz);
    }
}
