/*
 * Mutable record of launches, installDate, lastOpen and noOfShown with value equality. equals,
 * hashCode and toString all put launches first, ahead of the declaration order.
 */
package app.model;

import app.text.ExceptionHelper;

public final class MyRatingData {
    public long installDate;
    public int launches;
    public long lastOpen;
    public int noOfShown;

    /**
     * Every field is public and mutable, so updating one changes what equals and hashCode return.
     * An instance should not be changed while it is used as a map key or set element.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRatingData)) {
            return false;
        }
        MyRatingData myRatingData = (MyRatingData) obj;
        if (this.launches != myRatingData.launches) {
            return false;
        }
        if (this.installDate != myRatingData.installDate) {
            return false;
        }
        if (this.lastOpen != myRatingData.lastOpen) {
            return false;
        }
        return this.noOfShown == myRatingData.noOfShown;
    }

    public final int hashCode() {
        int hash = this.launches * 31;
        long installDate = this.installDate;
        // The longs are folded like Long.hashCode. launches 1, installDate 0, lastOpen 0 and
        // noOfShown 2 give ((31 + 0)*31 + 0)*31 + 2 = 29793.
        int hash2 = (((int) (installDate ^ (installDate >>> 32))) + hash) * 31;
        long lastOpen = this.lastOpen;
        return ((hash2 + ((int) (lastOpen ^ (lastOpen >>> 32)))) * 31) + this.noOfShown;
    }

    public final String toString() {
        int launches = this.launches;
        long installDate = this.installDate;
        long lastOpen = this.lastOpen;
        int noOfShown = this.noOfShown;
        StringBuilder sb = new StringBuilder("MyRatingData(launches=");
        sb.append(launches);
        sb.append(", installDate=");
        sb.append(installDate);
        sb.append(", lastOpen=");
        sb.append(lastOpen);
        sb.append(", noOfShown=");
        return ExceptionHelper.appendAndClose(sb, noOfShown, ")");
    }
}
