/*
 * Immutable set of five double measurements with value equality. equals and hashCode both walk
 * low, high, avg, packetLoss and avgPing in that order and treat each double by its bit pattern.
 */
package app.model;

public final class Jitters {
    public final double avg;
    public final double avgPing;
    public final double high;
    public final double low;
    public final double packetLoss;

    /**
     * The no-argument form sets low and high to -1.0 and the other three to 0.0, so a default
     * instance is not equal to new Jitters(0, 0, 0, 0, 0).
     */
    public Jitters() {
        this(-1.0d, -1.0d, 0.0d, 0.0d, 0.0d);
    }

    public Jitters(double low, double high, double avg, double packetLoss, double avgPing) {
        this.low = low;
        this.high = high;
        this.avg = avg;
        this.packetLoss = packetLoss;
        this.avgPing = avgPing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jitters)) {
            return false;
        }
        Jitters jitters = (Jitters) obj;
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching
        // doubleToLongBits in hashCode. Changing only one of the two methods would let equal
        // objects hash differently.
        if (Double.compare(this.low, jitters.low) != 0) {
            return false;
        }
        if (Double.compare(this.high, jitters.high) != 0) {
            return false;
        }
        if (Double.compare(this.avg, jitters.avg) != 0) {
            return false;
        }
        if (Double.compare(this.packetLoss, jitters.packetLoss) != 0) {
            return false;
        }
        return Double.compare(this.avgPing, jitters.avgPing) == 0;
    }

    public final int hashCode() {
        // Each value is folded like Double.hashCode, and the running total is multiplied by 31
        // before the next value is added. The last value, avgPing, is added without a multiply.
        long doubleToLongBits = Double.doubleToLongBits(this.low);
        int hash = ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.high);
        int hash2 = (hash + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31;
        long doubleToLongBits3 = Double.doubleToLongBits(this.avg);
        int hash3 = (hash2 + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31;
        long doubleToLongBits4 = Double.doubleToLongBits(this.packetLoss);
        int hash4 = (hash3 + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31;
        long doubleToLongBits5 = Double.doubleToLongBits(this.avgPing);
        return ((int) ((doubleToLongBits5 >>> 32) ^ doubleToLongBits5)) + hash4;
    }

    public final String toString() {
        return "Jitters(low=" + this.low + ", high=" + this.high + ", avg=" + this.avg + ", packetLoss=" + this.packetLoss + ", avgPing=" + this.avgPing + ")";
    }
}
