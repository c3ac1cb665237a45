/*
 * Builds history-screen values from one bit mask, with each of nine fields choosing between two
 * constants by its own bit. Five further constants appear only in hashCode and toString, in the
 * slots printed as date, units, upload and total.
 */
package app.colors;

public final class HistoryFragmentColors {
    public final int noHistoryText, speedTestHeadingColors, historyItemNetwork, historyItemPing, historyItemDownload;
    public final int dataHistoryHeadingColors, dataHistoryDate, dataHistoryWifi, dataHistoryMobile;

    // Each set bit in defaultsMask picks the first resource for its field, a clear bit the second.
    public HistoryFragmentColors(int defaultsMask) {
        // Bits 1, 2, 4, 0x20, 0x40, 0x100, 0x200, 0x800 and 0x1000 are read, while bits 8, 0x10,
        // 0x80 and 0x400 are skipped. Example: with mask 0x40, every field keeps its second
        // constant except historyItemDownload, which becomes 2131099818.
        this.noHistoryText = (defaultsMask & 1) != 0 ? 2131100625 : 2131100548;
        this.speedTestHeadingColors = (defaultsMask & 2) != 0 ? 2131100618 : 2131100548;
        this.historyItemNetwork = (defaultsMask & 4) != 0 ? 2131100618 : 2131100548;
        this.historyItemPing = (defaultsMask & 0x20) != 0 ? 2131100618 : 2131100548;
        this.historyItemDownload = (defaultsMask & 0x40) != 0 ? 2131099818 : 2131100554;
        this.dataHistoryHeadingColors = (defaultsMask & 0x100) != 0 ? 2131100618 : 2131100548;
        this.dataHistoryDate = (defaultsMask & 0x200) != 0 ? 2131100618 : 2131100548;
        this.dataHistoryWifi = (defaultsMask & 0x800) != 0 ? 2131100618 : 2131100548;
        this.dataHistoryMobile = (defaultsMask & 0x1000) != 0 ? 2131099818 : 2131100554;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryFragmentColors)) return false;
        HistoryFragmentColors colors = (HistoryFragmentColors) other;
        // Only the nine stored fields are compared; the five printed constants are the same for
        // every instance.
        if (this.noHistoryText == colors.noHistoryText && this.speedTestHeadingColors == colors.speedTestHeadingColors && this.historyItemNetwork == colors.historyItemNetwork && this.historyItemPing == colors.historyItemPing && this.historyItemDownload == colors.historyItemDownload && this.dataHistoryHeadingColors == colors.dataHistoryHeadingColors && this.dataHistoryDate == colors.dataHistoryDate && this.dataHistoryWifi == colors.dataHistoryWifi && this.dataHistoryMobile == colors.dataHistoryMobile) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds with * 31 in the order toString prints. The five constants sit where toString
        // shows historyItemDate, historyItemUnits, historyItemUpload, dataHistoryUnits and
        // dataHistoryTotal, and they add the same offset to every hash.
        return ((((((((((((noHistoryText * 31 + speedTestHeadingColors) * 31 + historyItemNetwork) * 31 + 2131100625) * 31
                + 2131100625) * 31 + historyItemPing) * 31 + historyItemDownload) * 31 + 2131099819) * 31
                + dataHistoryHeadingColors) * 31 + dataHistoryDate) * 31 + 2131100625) * 31 + dataHistoryWifi) * 31
                + dataHistoryMobile) * 31 + 2131099819;
    }

    @Override
    public String toString() {
        return "HistoryFragmentColors(noHistoryText=" + this.noHistoryText + ", speedTestHeadingColors=" + this.speedTestHeadingColors + ", historyItemNetwork=" + this.historyItemNetwork + ", historyItemDate=2131100625, historyItemUnits=2131100625, historyItemPing=" + this.historyItemPing + ", historyItemDownload=" + this.historyItemDownload + ", historyItemUpload=2131099819, dataHistoryHeadingColors=" + this.dataHistoryHeadingColors + ", dataHistoryDate=" + this.dataHistoryDate + ", dataHistoryUnits=2131100625, dataHistoryWifi=" + this.dataHistoryWifi + ", dataHistoryMobile=" + this.dataHistoryMobile + ", dataHistoryTotal=2131099819)";
    }
}
