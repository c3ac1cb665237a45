/*
 * Picks two settings-screen values from a bit mask. A third, fixed constant is carried only
 * through hashCode and toString.
 */
package app.colors;

public final class SettingFragmentColors {
    public final int headingTextColor, versionNameColor;

    // Each set bit in defaultsMask picks the first resource for its field, a clear bit the second.
    public SettingFragmentColors(int defaultsMask) {
        // Bit 1 drives headingTextColor and bit 4 drives versionNameColor; bit 2 is not read. Mask
        // 5 sets both fields to 2131100618, and mask 0 sets both to 2131100548.
        this.headingTextColor = (defaultsMask & 1) != 0 ? 2131100618 : 2131100548;
        this.versionNameColor = (defaultsMask & 4) != 0 ? 2131100618 : 2131100548;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingFragmentColors)) return false;
        SettingFragmentColors colors = (SettingFragmentColors) other;
        if (this.headingTextColor == colors.headingTextColor && this.versionNameColor == colors.versionNameColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant 2131100625 sits between the two fields, matching the subHeadingTextColor
        // slot that toString prints. It is the same for every instance, so it never separates two
        // objects.
        return (((this.headingTextColor * 31) + 2131100625) * 31) + this.versionNameColor;
    }

    @Override
    public String toString() {
        return "SettingFragmentColors(headingTextColor=" + this.headingTextColor + ", subHeadingTextColor=2131100625, versionNameColor=" + this.versionNameColor + ")";
    }
}
