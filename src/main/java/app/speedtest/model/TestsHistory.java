/*
 * Records the outcome of one speed test: identity and provider data, a latency block with ping,
 * jitter with its min and max, and packet loss, matching download and upload blocks each paired
 * with a perform flag, the server's city, sponsor, distance and position, two graph strings and a
 * multi-connection flag. unit, the perform flags, the server fields and isMultiConnection are
 * final, while id and the measured values are public and writable after construction. equals,
 * hashCode and toString walk the fields in one fixed sequence. The secondary constructor builds a
 * blank record whose metrics all start at zero.
 */
package app.speedtest.model;

import runtime.KotlinIntrinsics;
import util.StringFormatter;

public final class TestsHistory {
    /**
     * unit is stored as given and takes no part in any arithmetic here; download and upload are
     * kept as plain doubles beside it.
     */
    public final String unit;
    /**
     * id can be reassigned after construction; the secondary constructor starts it at -1 unless
     * bit 1 of its mask is set.
     */
    public int id;
    public String providerName;
    public String externalIP;
    public long date;
    /**
     * These five fields carry no phase suffix; the download and upload blocks repeat the same five
     * measures after their own rate value.
     */
    public double ping;
    public double jitter;
    public double minJitter;
    public double maxJitter;
    public double packetLoss;
    /**
     * The perform flags are final and stored beside the blocks they name; those metrics are kept
     * and compared whether or not the flag is set.
     */
    public final boolean performDownload;
    public double download;
    public double downloadPing;
    public double jitterDownload;
    public double minJitterDownload;
    public double maxJitterDownload;
    public double packetLossDownload;
    public final boolean performUpload;
    public double upload;
    public double uploadPing;
    public double jitterUpload;
    public double minJitterUpload;
    public double maxJitterUpload;
    public double packetLossUpload;
    /**
     * The server fields are final, so a record keeps the server values it was created with even
     * while its measured values change.
     */
    public final String serverCity;
    public final String serverSponsor;
    public final double serverDistance;
    public final double serverLat;
    public final double serverLon;
    /**
     * Both graph strings are compared and hashed as whole strings; the secondary constructor sets
     * each to "{}".
     */
    public String downloadGraph;
    public String uploadGraph;
    public final boolean isMultiConnection;

    /**
     * Seven String parameters pass checkNotNullParameter before any assignment, so a null in any
     * of them stops construction. Positional order differs from field order in one place: unit
     * comes after packetLossUpload rather than first.
     */
    public TestsHistory(int id, String providerName, String externalIP, long date, double ping, double jitter, double minJitter, double maxJitter, double packetLoss, boolean performDownload, double download, double downloadPing, double jitterDownload, double minJitterDownload, double maxJitterDownload, double packetLossDownload, boolean performUpload, double upload, double uploadPing, double jitterUpload, double minJitterUpload, double maxJitterUpload, double packetLossUpload, String unit, String serverCity, String serverSponsor, double serverDistance, double serverLat, double serverLon, String downloadGraph, String uploadGraph, boolean isMultiConnection) {
        KotlinIntrinsics.checkNotNullParameter(providerName, "providerName");
        KotlinIntrinsics.checkNotNullParameter(externalIP, "externalIP");
        KotlinIntrinsics.checkNotNullParameter(unit, "unit");
        KotlinIntrinsics.checkNotNullParameter(serverCity, "serverCity");
        KotlinIntrinsics.checkNotNullParameter(serverSponsor, "serverSponsor");
        KotlinIntrinsics.checkNotNullParameter(downloadGraph, "downloadGraph");
        KotlinIntrinsics.checkNotNullParameter(uploadGraph, "uploadGraph");
        this.id = id;
        this.providerName = providerName;
        this.externalIP = externalIP;
        this.date = date;
        this.ping = ping;
        this.jitter = jitter;
        this.minJitter = minJitter;
        this.maxJitter = maxJitter;
        this.packetLoss = packetLoss;
        this.performDownload = performDownload;
        this.download = download;
        this.downloadPing = downloadPing;
        this.jitterDownload = jitterDownload;
        this.minJitterDownload = minJitterDownload;
        this.maxJitterDownload = maxJitterDownload;
        this.packetLossDownload = packetLossDownload;
        this.performUpload = performUpload;
        this.upload = upload;
        this.uploadPing = uploadPing;
        this.jitterUpload = jitterUpload;
        this.minJitterUpload = minJitterUpload;
        this.maxJitterUpload = maxJitterUpload;
        this.packetLossUpload = packetLossUpload;
        this.unit = unit;
        this.serverCity = serverCity;
        this.serverSponsor = serverSponsor;
        this.serverDistance = serverDistance;
        this.serverLat = serverLat;
        this.serverLon = serverLon;
        this.downloadGraph = downloadGraph;
        this.uploadGraph = uploadGraph;
        this.isMultiConnection = isMultiConnection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestsHistory)) {
            return false;
        }
        TestsHistory testsHistory = (TestsHistory) obj;
        // The cheap checks run first (id, the two identity strings, then date), so many unequal
        // records are rejected before the long chain of metric comparisons.
        if (this.id != testsHistory.id) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.providerName, testsHistory.providerName) || !KotlinIntrinsics.areEqual(this.externalIP, testsHistory.externalIP)) {
            return false;
        }
        if (this.date != testsHistory.date) {
            return false;
        }
        // Every double uses Double.compare, so NaN values match each other and 0.0 and -0.0 do
        // not; the chain follows field order, stops at the first mismatch, and leaves
        // isMultiConnection as the final test.
        if ((Double.compare(this.ping, testsHistory.ping) == 0) && Double.compare(this.jitter, testsHistory.jitter) == 0 && Double.compare(this.minJitter, testsHistory.minJitter) == 0 && Double.compare(this.maxJitter, testsHistory.maxJitter) == 0 && Double.compare(this.packetLoss, testsHistory.packetLoss) == 0 && this.performDownload == testsHistory.performDownload && Double.compare(this.download, testsHistory.download) == 0 && Double.compare(this.downloadPing, testsHistory.downloadPing) == 0 && Double.compare(this.jitterDownload, testsHistory.jitterDownload) == 0 && Double.compare(this.minJitterDownload, testsHistory.minJitterDownload) == 0 && Double.compare(this.maxJitterDownload, testsHistory.maxJitterDownload) == 0 && Double.compare(this.packetLossDownload, testsHistory.packetLossDownload) == 0 && this.performUpload == testsHistory.performUpload && Double.compare(this.upload, testsHistory.upload) == 0 && Double.compare(this.uploadPing, testsHistory.uploadPing) == 0 && Double.compare(this.jitterUpload, testsHistory.jitterUpload) == 0 && Double.compare(this.minJitterUpload, testsHistory.minJitterUpload) == 0 && Double.compare(this.maxJitterUpload, testsHistory.maxJitterUpload) == 0 && Double.compare(this.packetLossUpload, testsHistory.packetLossUpload) == 0 && KotlinIntrinsics.areEqual(this.unit, testsHistory.unit) && KotlinIntrinsics.areEqual(this.serverCity, testsHistory.serverCity) && KotlinIntrinsics.areEqual(this.serverSponsor, testsHistory.serverSponsor) && Double.compare(this.serverDistance, testsHistory.serverDistance) == 0 && Double.compare(this.serverLat, testsHistory.serverLat) == 0 && Double.compare(this.serverLon, testsHistory.serverLon) == 0 && KotlinIntrinsics.areEqual(this.downloadGraph, testsHistory.downloadGraph) && KotlinIntrinsics.areEqual(this.uploadGraph, testsHistory.uploadGraph)) {
            return this.isMultiConnection == testsHistory.isMultiConnection;
        }
        return false;
    }

    public final int hashCode() {
        // Builds the hash by repeating hash = (hash + fieldHash) * 31 in equals order, with each
        // String folded in through hashStep, so the hash covers exactly the fields equals reads.
        int hash = StringFormatter.hashStep(StringFormatter.hashStep(Integer.hashCode(this.id) * 31, 31, this.providerName), 31, this.externalIP);
        long date = this.date;
        // date is folded by XOR-ing its upper 32 bits into the lower ones, as Long.hashCode does;
        // a date of 5 gives 5, while 4294967296 gives 1.
        hash = (hash + ((int) (date ^ (date >>> 32)))) * 31;
        long pingBits = Double.doubleToLongBits(this.ping);
        hash = (hash + ((int) (pingBits ^ (pingBits >>> 32)))) * 31;
        long jitterBits = Double.doubleToLongBits(this.jitter);
        hash = (hash + ((int) (jitterBits ^ (jitterBits >>> 32)))) * 31;
        long minJitterBits = Double.doubleToLongBits(this.minJitter);
        hash = (hash + ((int) (minJitterBits ^ (minJitterBits >>> 32)))) * 31;
        long maxJitterBits = Double.doubleToLongBits(this.maxJitter);
        hash = (hash + ((int) (maxJitterBits ^ (maxJitterBits >>> 32)))) * 31;
        long packetLossBits = Double.doubleToLongBits(this.packetLoss);
        // A boolean contributes 1231 when true and 1237 when false, the values Boolean.hashCode
        // uses, and gets its own extra multiply by 31 right after packetLoss.
        hash = (((hash + ((int) (packetLossBits ^ (packetLossBits >>> 32)))) * 31) + (this.performDownload ? 1231 : 1237)) * 31;
        long downloadBits = Double.doubleToLongBits(this.download);
        hash = (hash + ((int) (downloadBits ^ (downloadBits >>> 32)))) * 31;
        long downloadPingBits = Double.doubleToLongBits(this.downloadPing);
        hash = (hash + ((int) (downloadPingBits ^ (downloadPingBits >>> 32)))) * 31;
        long jitterDownloadBits = Double.doubleToLongBits(this.jitterDownload);
        hash = (hash + ((int) (jitterDownloadBits ^ (jitterDownloadBits >>> 32)))) * 31;
        long minJitterDownloadBits = Double.doubleToLongBits(this.minJitterDownload);
        hash = (hash + ((int) (minJitterDownloadBits ^ (minJitterDownloadBits >>> 32)))) * 31;
        long maxJitterDownloadBits = Double.doubleToLongBits(this.maxJitterDownload);
        hash = (hash + ((int) (maxJitterDownloadBits ^ (maxJitterDownloadBits >>> 32)))) * 31;
        long packetLossDownloadBits = Double.doubleToLongBits(this.packetLossDownload);
        // performUpload enters the same way, directly after packetLossDownload, so both flags sit
        // at fixed positions in the mixing sequence.
        hash = (((hash + ((int) (packetLossDownloadBits ^ (packetLossDownloadBits >>> 32)))) * 31) + (this.performUpload ? 1231 : 1237)) * 31;
        long uploadBits = Double.doubleToLongBits(this.upload);
        hash = (hash + ((int) (uploadBits ^ (uploadBits >>> 32)))) * 31;
        long uploadPingBits = Double.doubleToLongBits(this.uploadPing);
        hash = (hash + ((int) (uploadPingBits ^ (uploadPingBits >>> 32)))) * 31;
        long jitterUploadBits = Double.doubleToLongBits(this.jitterUpload);
        hash = (hash + ((int) (jitterUploadBits ^ (jitterUploadBits >>> 32)))) * 31;
        long minJitterUploadBits = Double.doubleToLongBits(this.minJitterUpload);
        hash = (hash + ((int) (minJitterUploadBits ^ (minJitterUploadBits >>> 32)))) * 31;
        long maxJitterUploadBits = Double.doubleToLongBits(this.maxJitterUpload);
        hash = (hash + ((int) (maxJitterUploadBits ^ (maxJitterUploadBits >>> 32)))) * 31;
        long packetLossUploadBits = Double.doubleToLongBits(this.packetLossUpload);
        // After packetLossUpload, the strings unit, serverCity and serverSponsor are chained
        // through hashStep with multiplier 31, in that order.
        hash = StringFormatter.hashStep(StringFormatter.hashStep(StringFormatter.hashStep((hash + ((int) (packetLossUploadBits ^ (packetLossUploadBits >>> 32)))) * 31, 31, this.unit), 31, this.serverCity), 31, this.serverSponsor);
        long serverDistanceBits = Double.doubleToLongBits(this.serverDistance);
        hash = (hash + ((int) (serverDistanceBits ^ (serverDistanceBits >>> 32)))) * 31;
        long serverLatBits = Double.doubleToLongBits(this.serverLat);
        hash = (hash + ((int) (serverLatBits ^ (serverLatBits >>> 32)))) * 31;
        long serverLonBits = Double.doubleToLongBits(this.serverLon);
        // The last step adds the isMultiConnection term without a further multiply by 31; int
        // overflow anywhere in the computation wraps around as usual in Java arithmetic.
        return StringFormatter.hashStep(StringFormatter.hashStep((hash + ((int) (serverLonBits ^ (serverLonBits >>> 32)))) * 31, 31, this.downloadGraph), 31, this.uploadGraph) + (this.isMultiConnection ? 1231 : 1237);
    }

    /**
     * Copies the mutable fields into locals first, then appends every field as name=value pairs in
     * declaration order inside TestsHistory(...). The final fields are read straight from this.
     */
    public final String toString() {
        int id = this.id;
        String providerName = this.providerName;
        String externalIP = this.externalIP;
        long date = this.date;
        double ping = this.ping;
        double jitter = this.jitter;
        double minJitter = this.minJitter;
        double maxJitter = this.maxJitter;
        double packetLoss = this.packetLoss;
        double download = this.download;
        double downloadPing = this.downloadPing;
        double jitterDownload = this.jitterDownload;
        double minJitterDownload = this.minJitterDownload;
        double maxJitterDownload = this.maxJitterDownload;
        double packetLossDownload = this.packetLossDownload;
        double upload = this.upload;
        double uploadPing = this.uploadPing;
        double jitterUpload = this.jitterUpload;
        double minJitterUpload = this.minJitterUpload;
        double maxJitterUpload = this.maxJitterUpload;
        double packetLossUpload = this.packetLossUpload;
        String downloadGraph = this.downloadGraph;
        String uploadGraph = this.uploadGraph;
        StringBuilder sb = new StringBuilder("TestsHistory(id=");
        sb.append(id);
        sb.append(", providerName=");
        sb.append(providerName);
        sb.append(", externalIP=");
        sb.append(externalIP);
        sb.append(", date=");
        sb.append(date);
        sb.append(", ping=");
        sb.append(ping);
        sb.append(", jitter=");
        sb.append(jitter);
        sb.append(", minJitter=");
        sb.append(minJitter);
        sb.append(", maxJitter=");
        sb.append(maxJitter);
        sb.append(", packetLoss=");
        sb.append(packetLoss);
        sb.append(", performDownload=");
        sb.append(this.performDownload);
        sb.append(", download=");
        sb.append(download);
        sb.append(", downloadPing=");
        sb.append(downloadPing);
        sb.append(", jitterDownload=");
        sb.append(jitterDownload);
        sb.append(", minJitterDownload=");
        sb.append(minJitterDownload);
        sb.append(", maxJitterDownload=");
        sb.append(maxJitterDownload);
        sb.append(", packetLossDownload=");
        sb.append(packetLossDownload);
        sb.append(", performUpload=");
        sb.append(this.performUpload);
        sb.append(", upload=");
        sb.append(upload);
        sb.append(", uploadPing=");
        sb.append(uploadPing);
        sb.append(", jitterUpload=");
        sb.append(jitterUpload);
        sb.append(", minJitterUpload=");
        sb.append(minJitterUpload);
        sb.append(", maxJitterUpload=");
        sb.append(maxJitterUpload);
        sb.append(", packetLossUpload=");
        sb.append(packetLossUpload);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", serverCity=");
        sb.append(this.serverCity);
        sb.append(", serverSponsor=");
        sb.append(this.serverSponsor);
        sb.append(", serverDistance=");
        sb.append(this.serverDistance);
        sb.append(", serverLat=");
        sb.append(this.serverLat);
        sb.append(", serverLon=");
        sb.append(this.serverLon);
        sb.append(", downloadGraph=");
        sb.append(downloadGraph);
        sb.append(", uploadGraph=");
        sb.append(uploadGraph);
        sb.append(", isMultiConnection=");
        sb.append(this.isMultiConnection);
        sb.append(")");
        return sb.toString();
    }

    // Set bits of defaultsMask replace the matching arguments with their default values.
    public TestsHistory(long date, boolean performDownload, boolean performUpload, String unit, String serverCity, String serverSponsor, double serverDistance, double serverLat, double serverLon, boolean isMultiConnection, int defaultsMask) {
        // Only date, the three flags, unit and the server fields come from arguments; providerName
        // and externalIP start as "", every metric as 0.0 and both graphs as "{}". Bit 1 picks id
        // 0 instead of -1, bit 512 forces performDownload true, bit 65536 forces performUpload
        // true, and the sign bit (Integer.MIN_VALUE) forces isMultiConnection true. For example
        // mask 513 gives id 0 and performDownload true, while performUpload keeps its argument.
        this((defaultsMask & 1) != 0 ? 0 : -1, "", "", date, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, (defaultsMask & 512) != 0 ? true : performDownload, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, (65536 & defaultsMask) != 0 ? true : performUpload, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, unit, serverCity, serverSponsor, serverDistance, serverLat, serverLon, "{}", "{}", (Integer.MIN_VALUE & defaultsMask) != 0 ? true : isMultiConnection);
    }
}
