/*
 * Immutable pair of an int location and an int type with value equality.
 */
package app.model;

public final class MyAds {
    public final int location;
    public final int type;

    public MyAds(int location, int type) {
        this.location = location;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyAds)) {
            return false;
        }
        MyAds myAds = (MyAds) obj;
        return this.location == myAds.location && this.type == myAds.type;
    }

    public final int hashCode() {
        // Example: location 2 and type 3 hash to 2*31 + 3 = 65, while swapping them gives 3*31 + 2
        // = 95.
        return (this.location * 31) + this.type;
    }

    public final String toString() {
        return "MyAds(location=" + this.location + ", type=" + this.type + ")";
    }
}
