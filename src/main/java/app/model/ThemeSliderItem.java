/*
 * Immutable item pairing two int values with an AppTheme, with value equality over all three
 * fields.
 */
package app.model;

import app.colors.AppTheme;

public final class ThemeSliderItem {
    public final int displayImage;
    public final int displayName;
    public final AppTheme themeName;

    public ThemeSliderItem(int displayImage, int displayName, AppTheme themeName) {
        this.displayImage = displayImage;
        this.displayName = displayName;
        this.themeName = themeName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSliderItem)) {
            return false;
        }
        ThemeSliderItem themeSliderItem = (ThemeSliderItem) obj;
        // themeName is compared by reference with ==.
        return this.displayImage == themeSliderItem.displayImage && this.displayName == themeSliderItem.displayName && this.themeName == themeSliderItem.themeName;
    }

    public final int hashCode() {
        // themeName is dereferenced directly and must be non-null. displayImage 1 and displayName
        // 2 give (31 + 2)*31 = 1023 before its hash is added.
        return this.themeName.hashCode() + (((this.displayImage * 31) + this.displayName) * 31);
    }

    public final String toString() {
        return "ThemeSliderItem(displayImage=" + this.displayImage + ", displayName=" + this.displayName + ", themeName=" + this.themeName + ")";
    }
}
