/*
 * Keeps one data-usage record: a date string plus start and end readings for total bytes and
 * mobile bytes, tagged with an int id. id and date are fixed at construction, while the four
 * counters are public and can be reassigned afterwards. equals, hashCode and toString all cover
 * the same six fields in the same order.
 */
package app.speedtest.model;

import runtime.KotlinIntrinsics;
import util.StringFormatter;

public final class DataUsage {
    public final String date;
    public final int id;
    /**
     * The counters take part in equals and hashCode, so changing one while the object is held in a
     * hash-based set or as a map key changes its hash.
     */
    public long mobileBytesEnd;
    public long mobileBytesStart;
    public long totalBytesEnd;
    public long totalBytesStart;

    public DataUsage(int id, String date, long totalBytesStart, long totalBytesEnd, long mobileBytesStart, long mobileBytesEnd) {
        KotlinIntrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.date = date;
        this.totalBytesStart = totalBytesStart;
        this.totalBytesEnd = totalBytesEnd;
        this.mobileBytesStart = mobileBytesStart;
        this.mobileBytesEnd = mobileBytesEnd;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataUsage)) {
            return false;
        }
        DataUsage dataUsage = (DataUsage) obj;
        if (this.id != dataUsage.id) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.date, dataUsage.date)) {
            return false;
        }
        if (this.totalBytesStart != dataUsage.totalBytesStart) {
            return false;
        }
        if (this.totalBytesEnd != dataUsage.totalBytesEnd) {
            return false;
        }
        return this.mobileBytesStart == dataUsage.mobileBytesStart && this.mobileBytesEnd == dataUsage.mobileBytesEnd;
    }

    public final int hashCode() {
        int hash = StringFormatter.hashStep(Integer.hashCode(this.id) * 31, 31, this.date);
        long totalBytesStart = this.totalBytesStart;
        // Each long is folded to an int by XOR-ing its upper 32 bits into its lower 32 bits, the
        // same result as Long.hashCode; for example 4294967297 (upper 1, lower 1) folds to 0.
        hash = (hash + ((int) (totalBytesStart ^ (totalBytesStart >>> 32)))) * 31;
        long totalBytesEnd = this.totalBytesEnd;
        hash = (hash + ((int) (totalBytesEnd ^ (totalBytesEnd >>> 32)))) * 31;
        long mobileBytesStart = this.mobileBytesStart;
        hash = (hash + ((int) (mobileBytesStart ^ (mobileBytesStart >>> 32)))) * 31;
        long mobileBytesEnd = this.mobileBytesEnd;
        return hash + ((int) (mobileBytesEnd ^ (mobileBytesEnd >>> 32)));
    }

    public final String toString() {
        int id = this.id;
        String date = this.date;
        long totalBytesStart = this.totalBytesStart;
        long totalBytesEnd = this.totalBytesEnd;
        long mobileBytesStart = this.mobileBytesStart;
        long mobileBytesEnd = this.mobileBytesEnd;
        StringBuilder sb = new StringBuilder("DataUsage(id=");
        sb.append(id);
        sb.append(", date=");
        sb.append(date);
        sb.append(", totalBytesStart=");
        sb.append(totalBytesStart);
        sb.append(", totalBytesEnd=");
        sb.append(totalBytesEnd);
        sb.append(", mobileBytesStart=");
        sb.append(mobileBytesStart);
        sb.append(", mobileBytesEnd=");
        sb.append(mobileBytesEnd);
        sb.append(")");
        return sb.toString();
    }

    // Set bits of defaultsMask replace the matching arguments with their default values.
    public DataUsage(String date, long totalBytesStart, long totalBytesEnd, long mobileBytesStart, long mobileBytesEnd, int defaultsMask) {
        // No id argument exists, so id is -1 without bit 1 and 0 with it; bit 2 maps to date ("")
        // and bits 4, 8, 16 and 32 to the four counters (0). For example mask 6 gives id -1, date
        // "" and totalBytesStart 0, keeping the other counters as passed.
        this((defaultsMask & 1) != 0 ? 0 : -1, (defaultsMask & 2) != 0 ? "" : date, (defaultsMask & 4) != 0 ? 0L : totalBytesStart, (defaultsMask & 8) != 0 ? 0L : totalBytesEnd, (defaultsMask & 16) != 0 ? 0L : mobileBytesStart, (defaultsMask & 32) != 0 ? 0L : mobileBytesEnd);
    }
}
