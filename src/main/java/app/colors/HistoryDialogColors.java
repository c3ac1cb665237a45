/*
 * Builds the values for a history dialog from a single bit mask. Each of 22 fields picks between
 * two constants by its own bit, and one more field is fixed. Four further constants exist only
 * inside hashCode and toString, so they never affect equality. All fields are final, so an
 * instance never changes after construction.
 */
package app.colors;

public final class HistoryDialogColors {
    public final int mainTitleAndIconsColor;
    public final int speedValueTextColor, speedUnitTextColor;
    public final int pingTitleColor, pingValuesColor, pingJitterColor, pingLowColor, pingHighColor, pingLossColor, pingPacketLossColor;
    public final int connectionHeadingTextColor, connectionSubHeadingTextColor, connectionQualityTextColor;
    public final int transferTextColor, transferDownTimeTextColor;
    public final int tDialHeadingTextColor, tDialDownTextColor, tDialUpTextColor;
    public final int tDialEdittextBackground, tvDialogEdittextHintColor, tvDialogEdittextTextColor;
    public final int tDialogDropDownSelectedTextColor, tDialogDropDownDialogTextColor;

    // Each set bit in defaultsMask picks the first resource for its field, a clear bit the second.
    public HistoryDialogColors(int defaultsMask) {
        // The bits read run from 1 to 0x2000000, but bits 2, 4, 0x4000 and 0x40000 are not read,
        // so setting them has no effect. Mask 0 gives every field its second constant, while mask
        // 1 changes only this field, to 2131100618.
        this.mainTitleAndIconsColor = (defaultsMask & 1) != 0 ? 2131100618 : 2131100548;
        this.speedValueTextColor = (defaultsMask & 8) != 0 ? 2131100618 : 2131100548;
        this.speedUnitTextColor = (defaultsMask & 0x10) != 0 ? 2131100625 : 2131100556;
        this.pingTitleColor = (defaultsMask & 0x20) != 0 ? 2131100618 : 2131100548;
        this.pingValuesColor = (defaultsMask & 0x40) != 0 ? 2131100618 : 2131100548;
        this.pingJitterColor = (defaultsMask & 0x80) != 0 ? 2131100618 : 2131100548;
        this.pingLowColor = (defaultsMask & 0x100) != 0 ? 2131100625 : 2131100556;
        this.pingHighColor = (defaultsMask & 0x200) != 0 ? 2131100625 : 2131100556;
        // The test is written as == 0 with the branches swapped, which gives the same mapping as
        // its neighbours: a set bit yields 2131100625 and a clear bit yields 2131100556.
        this.pingLossColor = (defaultsMask & 0x400) == 0 ? 2131100556 : 2131100625;
        this.pingPacketLossColor = (defaultsMask & 0x800) != 0 ? 2131100618 : 2131100548;
        this.connectionHeadingTextColor = (defaultsMask & 0x1000) != 0 ? 2131100618 : 2131100548;
        this.connectionSubHeadingTextColor = (defaultsMask & 0x2000) != 0 ? 2131100624 : 2131100556;
        this.connectionQualityTextColor = (defaultsMask & 0x8000) != 0 ? 2131100618 : 2131100548;
        this.transferTextColor = (defaultsMask & 0x10000) != 0 ? 2131100618 : 2131100548;
        this.transferDownTimeTextColor = (defaultsMask & 0x20000) != 0 ? 2131099818 : 2131100554;
        this.tDialHeadingTextColor = (defaultsMask & 0x80000) != 0 ? 2131100618 : 2131100550;
        this.tDialDownTextColor = (defaultsMask & 0x100000) != 0 ? 2131100618 : 2131100548;
        this.tDialUpTextColor = (defaultsMask & 0x200000) != 0 ? 2131100618 : 2131100548;
        this.tDialEdittextBackground = (defaultsMask & 0x400000) != 0 ? 2131231047 : 2131231048;
        this.tvDialogEdittextHintColor = (defaultsMask & 0x800000) != 0 ? 2131100618 : 2131100556;
        this.tvDialogEdittextTextColor = (defaultsMask & 0x1000000) != 0 ? 2131100618 : 2131100550;
        this.tDialogDropDownSelectedTextColor = (defaultsMask & 0x2000000) != 0 ? 2131100618 : 2131100550;
        // No bit controls this field, so every instance holds the same value.
        this.tDialogDropDownDialogTextColor = 2131100618;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryDialogColors)) return false;
        HistoryDialogColors colors = (HistoryDialogColors) other;
        // Compares the 23 stored fields. The four constants mixed into hashCode are absent here,
        // which is consistent because they are identical in every instance.
        if (this.mainTitleAndIconsColor == colors.mainTitleAndIconsColor && this.speedValueTextColor == colors.speedValueTextColor && this.speedUnitTextColor == colors.speedUnitTextColor && this.pingTitleColor == colors.pingTitleColor && this.pingValuesColor == colors.pingValuesColor && this.pingJitterColor == colors.pingJitterColor && this.pingLowColor == colors.pingLowColor && this.pingHighColor == colors.pingHighColor && this.pingLossColor == colors.pingLossColor && this.pingPacketLossColor == colors.pingPacketLossColor && this.connectionHeadingTextColor == colors.connectionHeadingTextColor && this.connectionSubHeadingTextColor == colors.connectionSubHeadingTextColor && this.connectionQualityTextColor == colors.connectionQualityTextColor && this.transferTextColor == colors.transferTextColor && this.transferDownTimeTextColor == colors.transferDownTimeTextColor && this.tDialHeadingTextColor == colors.tDialHeadingTextColor && this.tDialDownTextColor == colors.tDialDownTextColor && this.tDialUpTextColor == colors.tDialUpTextColor && this.tDialEdittextBackground == colors.tDialEdittextBackground && this.tvDialogEdittextHintColor == colors.tvDialogEdittextHintColor && this.tvDialogEdittextTextColor == colors.tvDialogEdittextTextColor && this.tDialogDropDownSelectedTextColor == colors.tDialogDropDownSelectedTextColor && this.tDialogDropDownDialogTextColor == colors.tDialogDropDownDialogTextColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with * 31, but inserts extra constants: 2131100618
        // and 2131100625 after mainTitleAndIconsColor, 2131100623 after
        // connectionSubHeadingTextColor, and 2131099819 after transferDownTimeTextColor. Because
        // the fold is linear, these add the same offset to every hash, so which instances collide
        // is unchanged.
        return (((((((((((((((((((((((((mainTitleAndIconsColor * 31 + 2131100618) * 31 + 2131100625) * 31
                + speedValueTextColor) * 31 + speedUnitTextColor) * 31 + pingTitleColor) * 31 + pingValuesColor) * 31
                + pingJitterColor) * 31 + pingLowColor) * 31 + pingHighColor) * 31 + pingLossColor) * 31
                + pingPacketLossColor) * 31 + connectionHeadingTextColor) * 31 + connectionSubHeadingTextColor) * 31
                + 2131100623) * 31 + connectionQualityTextColor) * 31 + transferTextColor) * 31
                + transferDownTimeTextColor) * 31 + 2131099819) * 31 + tDialHeadingTextColor) * 31
                + tDialDownTextColor) * 31 + tDialUpTextColor) * 31 + tDialEdittextBackground) * 31
                + tvDialogEdittextHintColor) * 31 + tvDialogEdittextTextColor) * 31
                + tDialogDropDownSelectedTextColor) * 31 + tDialogDropDownDialogTextColor;
    }

    @Override
    public String toString() {
        // Prints the same four constants under the names headersTextColors, headersUnitTextColors,
        // connectionAnimationColor and transferUpTimeTextColor. They appear in the same positions
        // they take in the hash fold.
        return "HistoryDialogColors(mainTitleAndIconsColor=" + this.mainTitleAndIconsColor + ", headersTextColors=2131100618, headersUnitTextColors=2131100625, speedValueTextColor=" + this.speedValueTextColor + ", speedUnitTextColor=" + this.speedUnitTextColor + ", pingTitleColor=" + this.pingTitleColor + ", pingValuesColor=" + this.pingValuesColor + ", pingJitterColor=" + this.pingJitterColor + ", pingLowColor=" + this.pingLowColor + ", pingHighColor=" + this.pingHighColor + ", pingLossColor=" + this.pingLossColor + ", pingPacketLossColor=" + this.pingPacketLossColor + ", connectionHeadingTextColor=" + this.connectionHeadingTextColor + ", connectionSubHeadingTextColor=" + this.connectionSubHeadingTextColor + ", connectionAnimationColor=2131100623, connectionQualityTextColor=" + this.connectionQualityTextColor + ", transferTextColor=" + this.transferTextColor + ", transferDownTimeTextColor=" + this.transferDownTimeTextColor + ", transferUpTimeTextColor=2131099819, tDialHeadingTextColor=" + this.tDialHeadingTextColor + ", tDialDownTextColor=" + this.tDialDownTextColor + ", tDialUpTextColor=" + this.tDialUpTextColor + ", tDialEdittextBackground=" + this.tDialEdittextBackground + ", tvDialogEdittextHintColor=" + this.tvDialogEdittextHintColor + ", tvDialogEdittextTextColor=" + this.tvDialogEdittextTextColor + ", tDialogDropDownSelectedTextColor=" + this.tDialogDropDownSelectedTextColor + ", tDialogDropDownDialogTextColor=" + this.tDialogDropDownDialogTextColor + ")";
    }
}
