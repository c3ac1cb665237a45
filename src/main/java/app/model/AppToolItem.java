/*
 * Immutable descriptor pairing two int IDs, an AppToolType and a premium flag, with equality and
 * hashing over all four fields.
 */
package app.model;

import tools.AppToolType;

public final class AppToolItem {
    public final int drawableID;
    public final int nameID;
    public final boolean isPremium;
    public final AppToolType appToolType;

    /**
     * The constructor takes nameID before drawableID, the reverse of the field declarations, so
     * callers must pass them in that order.
     */
    public AppToolItem(int nameID, int drawableID, AppToolType appToolType, boolean isPremium) {
        this.nameID = nameID;
        this.drawableID = drawableID;
        this.appToolType = appToolType;
        this.isPremium = isPremium;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppToolItem)) {
            return false;
        }
        AppToolItem appToolItem = (AppToolItem) obj;
        // appToolType is compared by reference with ==.
        return this.nameID == appToolItem.nameID && this.drawableID == appToolItem.drawableID && this.appToolType == appToolItem.appToolType && this.isPremium == appToolItem.isPremium;
    }

    public final int hashCode() {
        // Folds nameID, drawableID, appToolType and the flag in that order. nameID 1 and
        // drawableID 2 give 1023 before the type's hash is added, and appToolType must be non-null
        // here.
        return ((this.appToolType.hashCode() + (((this.nameID * 31) + this.drawableID) * 31)) * 31) + (this.isPremium ? 1231 : 1237);
    }

    public final String toString() {
        return "AppToolItem(nameID=" + this.nameID + ", drawableID=" + this.drawableID + ", appToolType=" + this.appToolType + ", isPremium=" + this.isPremium + ")";
    }
}
