/*
 * Holds an immutable record of an int id, a provider name, a connection IP and a
 * latitude/longitude pair, with value equality over all five fields. equals and hashCode read the
 * same fields in the same order, and toString prints every field in declaration order.
 */
package app.speedtest.model;

import runtime.KotlinIntrinsics;
import util.StringFormatter;

public final class BasicDetails {
    public final int id;
    public final String providerName;
    public final String connectionIP;
    public final double myLat;
    public final double myLon;

    /**
     * Both String arguments pass checkNotNullParameter before any field is assigned, so a null
     * there stops construction before any field is set.
     */
    public BasicDetails(int id, String providerName, String connectionIP, double myLat, double myLon) {
        KotlinIntrinsics.checkNotNullParameter(providerName, "providerName");
        KotlinIntrinsics.checkNotNullParameter(connectionIP, "connectionIP");
        this.id = id;
        this.providerName = providerName;
        this.connectionIP = connectionIP;
        this.myLat = myLat;
        this.myLon = myLon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicDetails)) {
            return false;
        }
        BasicDetails basicDetails = (BasicDetails) obj;
        if (this.id != basicDetails.id) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.providerName, basicDetails.providerName)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.connectionIP, basicDetails.connectionIP)) {
            return false;
        }
        // Double.compare, unlike ==, treats two NaN coordinates as equal and 0.0 and -0.0 as
        // different, which agrees with the bit-based Double.hashCode used below.
        return Double.compare(this.myLat, basicDetails.myLat) == 0 && Double.compare(this.myLon, basicDetails.myLon) == 0;
    }

    public final int hashCode() {
        // Builds the hash with multiplier 31 from id outward: providerName and connectionIP go in
        // through hashStep, myLat is added and multiplied once more, and myLon is added last with
        // no final multiply.
        return Double.hashCode(this.myLon) + ((Double.hashCode(this.myLat) + StringFormatter.hashStep(StringFormatter.hashStep(Integer.hashCode(this.id) * 31, 31, this.providerName), 31, this.connectionIP)) * 31);
    }

    public final String toString() {
        int id = this.id;
        String providerName = this.providerName;
        String connectionIP = this.connectionIP;
        double myLat = this.myLat;
        double myLon = this.myLon;
        StringBuilder sb = new StringBuilder("BasicDetails(id=");
        sb.append(id);
        sb.append(", providerName=");
        sb.append(providerName);
        sb.append(", connectionIP=");
        sb.append(connectionIP);
        sb.append(", myLat=");
        sb.append(myLat);
        sb.append(", myLon=");
        sb.append(myLon);
        sb.append(")");
        return sb.toString();
    }
}
