/*
 * Holds the details of one server: id, sponsor, name, host, upload address and coordinates, plus a
 * distance and a ping round-trip time. Only id is final; every other field is public and can be
 * reassigned after the object is built. equals compares all nine fields, hashCode mixes them in
 * that same order, and toString prints them in that order too.
 */
package app.speedtest.model;

import runtime.KotlinIntrinsics;
import util.StringFormatter;

public final class MyServer {
    public final int id;
    public String name;
    public String sponsor;
    public double distance;
    public double pingRtt;
    public String host;
    public String uploadAddress;
    public double lon;
    public double lat;

    /**
     * The constructor takes sponsor before name, the reverse of the field declaration order, so
     * positional callers must pass sponsor second and name third.
     */
    public MyServer(int id, String sponsor, String name, double distance, double pingRtt, String host, String uploadAddress, double lon, double lat) {
        KotlinIntrinsics.checkNotNullParameter(sponsor, "sponsor");
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        KotlinIntrinsics.checkNotNullParameter(host, "host");
        KotlinIntrinsics.checkNotNullParameter(uploadAddress, "uploadAddress");
        this.id = id;
        this.sponsor = sponsor;
        this.name = name;
        this.distance = distance;
        this.pingRtt = pingRtt;
        this.host = host;
        this.uploadAddress = uploadAddress;
        this.lon = lon;
        this.lat = lat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyServer)) {
            return false;
        }
        MyServer myServer = (MyServer) obj;
        if (this.id != myServer.id) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.sponsor, myServer.sponsor)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.name, myServer.name)) {
            return false;
        }
        if (Double.compare(this.distance, myServer.distance) != 0) {
            return false;
        }
        // Doubles are compared with Double.compare, so NaN matches NaN and 0.0 differs from -0.0;
        // this agrees with the doubleToLongBits values used in hashCode.
        if (Double.compare(this.pingRtt, myServer.pingRtt) != 0 || !KotlinIntrinsics.areEqual(this.host, myServer.host) || !KotlinIntrinsics.areEqual(this.uploadAddress, myServer.uploadAddress)) {
            return false;
        }
        if (Double.compare(this.lon, myServer.lon) == 0) {
            return Double.compare(this.lat, myServer.lat) == 0;
        }
        return false;
    }

    public final int hashCode() {
        int hash = StringFormatter.hashStep(StringFormatter.hashStep(Integer.hashCode(this.id) * 31, 31, this.sponsor), 31, this.name);
        // Each double is turned into its raw bits and folded high-into-low, matching
        // Double.hashCode; for 0.0 the bits are all zero, so that field adds 0 before the next
        // multiply by 31.
        long distanceBits = Double.doubleToLongBits(this.distance);
        hash = (hash + ((int) (distanceBits ^ (distanceBits >>> 32)))) * 31;
        long pingRttBits = Double.doubleToLongBits(this.pingRtt);
        hash = (hash + ((int) (pingRttBits ^ (pingRttBits >>> 32)))) * 31;
        hash = StringFormatter.hashStep(StringFormatter.hashStep(hash, 31, this.host), 31, this.uploadAddress);
        long lonBits = Double.doubleToLongBits(this.lon);
        hash = (hash + ((int) (lonBits ^ (lonBits >>> 32)))) * 31;
        long latBits = Double.doubleToLongBits(this.lat);
        return hash + ((int) (latBits ^ (latBits >>> 32)));
    }

    public final String toString() {
        int id = this.id;
        String sponsor = this.sponsor;
        String name = this.name;
        double distance = this.distance;
        double pingRtt = this.pingRtt;
        String host = this.host;
        String uploadAddress = this.uploadAddress;
        double lon = this.lon;
        double lat = this.lat;
        StringBuilder sb = new StringBuilder("MyServer(id=");
        sb.append(id);
        sb.append(", sponsor=");
        sb.append(sponsor);
        sb.append(", name=");
        sb.append(name);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", pingRtt=");
        sb.append(pingRtt);
        sb.append(", host=");
        sb.append(host);
        sb.append(", uploadAddress=");
        sb.append(uploadAddress);
        sb.append(", lon=");
        sb.append(lon);
        sb.append(", lat=");
        sb.append(lat);
        sb.append(")");
        return sb.toString();
    }

    // Set bits of defaultsMask replace the matching arguments with their default values.
    public MyServer(int id, String sponsor, String name, String host, String uploadAddress, double lon, double lat, int defaultsMask) {
        // distance and pingRtt are not arguments: they always start at 0.0 and -1.0, so bits 8 and
        // 16 have no effect. The rest map 1 to id (0), 2 to sponsor, 4 to name, 32 to host and 64
        // to uploadAddress (""), and 128 to lon and 256 to lat (0.0); mask 385 thus yields id 0,
        // lon 0.0 and lat 0.0.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : sponsor, (defaultsMask & 4) != 0 ? "" : name, 0.0d, -1.0d, (defaultsMask & 32) != 0 ? "" : host, (defaultsMask & 64) != 0 ? "" : uploadAddress, (defaultsMask & 128) != 0 ? 0.0d : lon, (defaultsMask & 256) != 0 ? 0.0d : lat);
    }
}
