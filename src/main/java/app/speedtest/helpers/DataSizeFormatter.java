/*
 * Turns a byte count into a short decimal-unit label, either as bytes (KB/MB/GB) or as bits
 * (Kb/Mb/Gb).
 */
package app.speedtest.helpers;

import java.util.Locale;

public final class DataSizeFormatter {

    public static volatile DataSizeFormatter instance;

    /**
     * Divides by powers of 1000, not 1024. KB values are truncated to whole numbers; MB and GB
     * show one decimal below 100 and a truncated integer from 100 up. Examples: 999 gives 0 KB,
     * 1,500,000 gives 1.5 MB and 250,000,000 gives 250 MB.
     */
    public static String formatBytes(long bytes) {
        float size;
        String unit;

        if (bytes >= 1_000_000_000) {
            size = (float) bytes / 1_000_000_000;
            unit = " GB";
        } else if (bytes >= 1_000_000) {
            size = (float) bytes / 1_000_000;
            unit = " MB";
        } else {
            size = (float) bytes / 1000;
            unit = " KB";
        }

        String formatted;
        if (unit.equals(" KB") || size >= 100) {
            formatted = String.valueOf((int) size);
        } else {
            formatted = String.format(Locale.US, "%.1f", size);
        }

        return formatted + unit;
    }

    /**
     * Multiplies by 8 before choosing a unit, then applies the same rounding rules as formatBytes.
     * Example: 125,000 bytes become 1,000,000 bits, which gives 1.0 Mb.
     */
    public static String formatBits(long bytes) {
        long bits = bytes * 8;
        float size;
        String unit;

        if (bits >= 1_000_000_000) {
            size = (float) bits / 1_000_000_000;
            unit = " Gb";
        } else if (bits >= 1_000_000) {
            size = (float) bits / 1_000_000;
            unit = " Mb";
        } else {
            size = (float) bits / 1000;
            unit = " Kb";
        }

        String formatted;
        if (unit.equals(" Kb") || size >= 100) {
            formatted = String.valueOf((int) size);
        } else {
            formatted = String.format(Locale.US, "%.1f", size);
        }

        return formatted + unit;
    }

}
