/*
 * Holds an immutable set of 29 int values for styling the app's dialogs, compared by value. The
 * long constructor copies 26 arguments and fixes the other three fields. The short constructor
 * fills most slots with constants and uses a bit mask to swap six of its arguments for defaults
 * before it delegates. equals, hashCode and toString all cover the same 29 fields, so instances
 * built through different constructors are equal when every value matches.
 */
package app.colors;

public final class DialogsColors {
    public final int ratingDialogHeadingColor, ratingDialogDescriptionColor;
    public final int feedbackTextHintColor, feedbackTextColor, feedbackCancelTextColor;
    /**
     * helpAboutDialogBackgroundDrawable and upDownDialogBackgroundDrawable are ints like their
     * neighbours; the short constructor gives both the same default, 2131231040.
     */
    public final int helpAboutDialogHeaderTextAndImagesColor, helpAboutDialogBodyColor, helpAboutDialogBackgroundDrawable;
    public final int upDownDialogBackgroundDrawable, upDownDialogAdBackgroundColor, upDownDialogCardColor, upDownDialogCircleColor, upDownDialogHeadingAndImageColor, upDownDialogDescriptionColor, upDownDialogCardToolTextColor;
    public final int customizeDialogHeadingColor, customizeDialogDescriptionColor, customizeDialogCheckBoxTextColor;
    public final int loadingRewardAdTextColor;
    public final int saveDataIconColor, saveDataHeadingColor, saveDataDescriptionColor;
    public final int serverErrorHeadingColor, serverErrorDescriptionColor;
    public final int speedPickDialogHeadingColor, speedPickHeaderTextColor, speedPickValueColor, speedPickUnitColor, speedPickButtonTextColor;

    /**
     * Argument order follows field declaration order with the three fixed fields left out. Adding
     * a field means changing this signature and also the short constructor's call, which passes
     * all 26 values by position.
     */
    public DialogsColors(int ratingDialogHeadingColor, int ratingDialogDescriptionColor, int feedbackTextColor, int feedbackCancelTextColor, int helpAboutDialogBodyColor, int helpAboutDialogBackgroundDrawable, int upDownDialogBackgroundDrawable, int upDownDialogAdBackgroundColor, int upDownDialogCardColor, int upDownDialogCircleColor, int upDownDialogHeadingAndImageColor, int upDownDialogDescriptionColor, int upDownDialogCardToolTextColor, int customizeDialogHeadingColor, int customizeDialogDescriptionColor, int customizeDialogCheckBoxTextColor, int loadingRewardAdTextColor, int saveDataIconColor, int saveDataHeadingColor, int saveDataDescriptionColor, int serverErrorHeadingColor, int serverErrorDescriptionColor, int speedPickDialogHeadingColor, int speedPickValueColor, int speedPickUnitColor, int speedPickButtonTextColor) {
        this.ratingDialogHeadingColor = ratingDialogHeadingColor;
        this.ratingDialogDescriptionColor = ratingDialogDescriptionColor;
        // This field is not a parameter and is always the same constant. The same holds for
        // helpAboutDialogHeaderTextAndImagesColor and speedPickHeaderTextColor below.
        this.feedbackTextHintColor = 2131100625;
        this.feedbackTextColor = feedbackTextColor;
        this.feedbackCancelTextColor = feedbackCancelTextColor;
        this.helpAboutDialogHeaderTextAndImagesColor = 2131100618;
        this.helpAboutDialogBodyColor = helpAboutDialogBodyColor;
        this.helpAboutDialogBackgroundDrawable = helpAboutDialogBackgroundDrawable;
        this.upDownDialogBackgroundDrawable = upDownDialogBackgroundDrawable;
        this.upDownDialogAdBackgroundColor = upDownDialogAdBackgroundColor;
        this.upDownDialogCardColor = upDownDialogCardColor;
        this.upDownDialogCircleColor = upDownDialogCircleColor;
        this.upDownDialogHeadingAndImageColor = upDownDialogHeadingAndImageColor;
        this.upDownDialogDescriptionColor = upDownDialogDescriptionColor;
        this.upDownDialogCardToolTextColor = upDownDialogCardToolTextColor;
        this.customizeDialogHeadingColor = customizeDialogHeadingColor;
        this.customizeDialogDescriptionColor = customizeDialogDescriptionColor;
        this.customizeDialogCheckBoxTextColor = customizeDialogCheckBoxTextColor;
        this.loadingRewardAdTextColor = loadingRewardAdTextColor;
        this.saveDataIconColor = saveDataIconColor;
        this.saveDataHeadingColor = saveDataHeadingColor;
        this.saveDataDescriptionColor = saveDataDescriptionColor;
        this.serverErrorHeadingColor = serverErrorHeadingColor;
        this.serverErrorDescriptionColor = serverErrorDescriptionColor;
        this.speedPickDialogHeadingColor = speedPickDialogHeadingColor;
        this.speedPickHeaderTextColor = 2131100618;
        this.speedPickValueColor = speedPickValueColor;
        this.speedPickUnitColor = speedPickUnitColor;
        this.speedPickButtonTextColor = speedPickButtonTextColor;
    }

    // A set bit in defaultsMask replaces the matching argument with its default resource.
    public DialogsColors(int helpAboutDialogBodyColor, int helpAboutDialogBackgroundDrawable, int upDownDialogBackgroundDrawable, int upDownDialogAdBackgroundColor, int upDownDialogCardColor, int upDownDialogCircleColor, int defaultsMask) {
        // Positions five to ten of the delegated call hold the six masked arguments, while the
        // first four and the last sixteen are constants that ignore the caller. Only bits 0x40 to
        // 0x800 are tested. For example, mask 0x140 sets bits 0x40 and 0x100:
        // helpAboutDialogBodyColor becomes 2131099707 and upDownDialogBackgroundDrawable becomes
        // 2131231040, while the other four keep the passed values. Mask 0 keeps all six arguments.
        this(2131100618, 2131100624, 2131100618, 2131100618, (defaultsMask & 0x40) != 0 ? 2131099707 : helpAboutDialogBodyColor, (defaultsMask & 0x80) != 0 ? 2131231040 : helpAboutDialogBackgroundDrawable, (defaultsMask & 0x100) != 0 ? 2131231040 : upDownDialogBackgroundDrawable, (defaultsMask & 0x200) != 0 ? 2131100610 : upDownDialogAdBackgroundColor, (defaultsMask & 0x400) != 0 ? 2131100610 : upDownDialogCardColor, (defaultsMask & 0x800) != 0 ? 2131100611 : upDownDialogCircleColor, 2131100618, 2131100624, 2131100624, 2131100618, 2131100625, 2131100618, 2131100618, 2131100618, 2131100618, 2131100624, 2131100618, 2131100625, 2131100618, 2131100618, 2131100625, 2131100618);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check is a short-cut; after it, the instanceof test also returns false for
        // null.
        if (this == other) return true;
        if (!(other instanceof DialogsColors)) return false;
        DialogsColors colors = (DialogsColors) other;
        // Compares all 29 fields with ==, and the first mismatch ends the && chain.
        if (this.ratingDialogHeadingColor == colors.ratingDialogHeadingColor && this.ratingDialogDescriptionColor == colors.ratingDialogDescriptionColor && this.feedbackTextHintColor == colors.feedbackTextHintColor && this.feedbackTextColor == colors.feedbackTextColor && this.feedbackCancelTextColor == colors.feedbackCancelTextColor && this.helpAboutDialogHeaderTextAndImagesColor == colors.helpAboutDialogHeaderTextAndImagesColor && this.helpAboutDialogBodyColor == colors.helpAboutDialogBodyColor && this.helpAboutDialogBackgroundDrawable == colors.helpAboutDialogBackgroundDrawable && this.upDownDialogBackgroundDrawable == colors.upDownDialogBackgroundDrawable && this.upDownDialogAdBackgroundColor == colors.upDownDialogAdBackgroundColor && this.upDownDialogCardColor == colors.upDownDialogCardColor && this.upDownDialogCircleColor == colors.upDownDialogCircleColor && this.upDownDialogHeadingAndImageColor == colors.upDownDialogHeadingAndImageColor && this.upDownDialogDescriptionColor == colors.upDownDialogDescriptionColor && this.upDownDialogCardToolTextColor == colors.upDownDialogCardToolTextColor && this.customizeDialogHeadingColor == colors.customizeDialogHeadingColor && this.customizeDialogDescriptionColor == colors.customizeDialogDescriptionColor && this.customizeDialogCheckBoxTextColor == colors.customizeDialogCheckBoxTextColor && this.loadingRewardAdTextColor == colors.loadingRewardAdTextColor && this.saveDataIconColor == colors.saveDataIconColor && this.saveDataHeadingColor == colors.saveDataHeadingColor && this.saveDataDescriptionColor == colors.saveDataDescriptionColor && this.serverErrorHeadingColor == colors.serverErrorHeadingColor && this.serverErrorDescriptionColor == colors.serverErrorDescriptionColor && this.speedPickDialogHeadingColor == colors.speedPickDialogHeadingColor && this.speedPickHeaderTextColor == colors.speedPickHeaderTextColor && this.speedPickValueColor == colors.speedPickValueColor && this.speedPickUnitColor == colors.speedPickUnitColor && this.speedPickButtonTextColor == colors.speedPickButtonTextColor) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + next, starting from
        // ratingDialogHeadingColor. int overflow wraps silently, which does no harm to a hash.
        // Every field that equals compares is included, so equal objects hash alike.
        return (((((((((((((((((((((((((((ratingDialogHeadingColor * 31 + ratingDialogDescriptionColor) * 31
                + feedbackTextHintColor) * 31 + feedbackTextColor) * 31 + feedbackCancelTextColor) * 31
                + helpAboutDialogHeaderTextAndImagesColor) * 31 + helpAboutDialogBodyColor) * 31
                + helpAboutDialogBackgroundDrawable) * 31 + upDownDialogBackgroundDrawable) * 31
                + upDownDialogAdBackgroundColor) * 31 + upDownDialogCardColor) * 31 + upDownDialogCircleColor) * 31
                + upDownDialogHeadingAndImageColor) * 31 + upDownDialogDescriptionColor) * 31
                + upDownDialogCardToolTextColor) * 31 + customizeDialogHeadingColor) * 31
                + customizeDialogDescriptionColor) * 31 + customizeDialogCheckBoxTextColor) * 31
                + loadingRewardAdTextColor) * 31 + saveDataIconColor) * 31 + saveDataHeadingColor) * 31
                + saveDataDescriptionColor) * 31 + serverErrorHeadingColor) * 31 + serverErrorDescriptionColor) * 31
                + speedPickDialogHeadingColor) * 31 + speedPickHeaderTextColor) * 31 + speedPickValueColor) * 31
                + speedPickUnitColor) * 31 + speedPickButtonTextColor;
    }

    @Override
    public String toString() {
        // Prints every field as its raw int, in declaration order, under its own field name.
        return "DialogsColors(ratingDialogHeadingColor=" + this.ratingDialogHeadingColor + ", ratingDialogDescriptionColor=" + this.ratingDialogDescriptionColor + ", feedbackTextHintColor=" + this.feedbackTextHintColor + ", feedbackTextColor=" + this.feedbackTextColor + ", feedbackCancelTextColor=" + this.feedbackCancelTextColor + ", helpAboutDialogHeaderTextAndImagesColor=" + this.helpAboutDialogHeaderTextAndImagesColor + ", helpAboutDialogBodyColor=" + this.helpAboutDialogBodyColor + ", helpAboutDialogBackgroundDrawable=" + this.helpAboutDialogBackgroundDrawable + ", upDownDialogBackgroundDrawable=" + this.upDownDialogBackgroundDrawable + ", upDownDialogAdBackgroundColor=" + this.upDownDialogAdBackgroundColor + ", upDownDialogCardColor=" + this.upDownDialogCardColor + ", upDownDialogCircleColor=" + this.upDownDialogCircleColor + ", upDownDialogHeadingAndImageColor=" + this.upDownDialogHeadingAndImageColor + ", upDownDialogDescriptionColor=" + this.upDownDialogDescriptionColor + ", upDownDialogCardToolTextColor=" + this.upDownDialogCardToolTextColor + ", customizeDialogHeadingColor=" + this.customizeDialogHeadingColor + ", customizeDialogDescriptionColor=" + this.customizeDialogDescriptionColor + ", customizeDialogCheckBoxTextColor=" + this.customizeDialogCheckBoxTextColor + ", loadingRewardAdTextColor=" + this.loadingRewardAdTextColor + ", saveDataIconColor=" + this.saveDataIconColor + ", saveDataHeadingColor=" + this.saveDataHeadingColor + ", saveDataDescriptionColor=" + this.saveDataDescriptionColor + ", serverErrorHeadingColor=" + this.serverErrorHeadingColor + ", serverErrorDescriptionColor=" + this.serverErrorDescriptionColor + ", speedPickDialogHeadingColor=" + this.speedPickDialogHeadingColor + ", speedPickHeaderTextColor=" + this.speedPickHeaderTextColor + ", speedPickValueColor=" + this.speedPickValueColor + ", speedPickUnitColor=" + this.speedPickUnitColor + ", speedPickButtonTextColor=" + this.speedPickButtonTextColor + ")";
    }
}
