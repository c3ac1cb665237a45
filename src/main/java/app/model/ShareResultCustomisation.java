/*
 * Four mutable flags with value equality. equals, hashCode and toString all use the order ping,
 * connection, connectionQuality, transferTime, which differs from the declaration order.
 */
package app.model;

public final class ShareResultCustomisation {
    public boolean connection;
    public boolean connectionQuality;
    public boolean ping;
    public boolean transferTime;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareResultCustomisation)) {
            return false;
        }
        ShareResultCustomisation shareResultCustomisation = (ShareResultCustomisation) obj;
        if (this.ping != shareResultCustomisation.ping) {
            return false;
        }
        if (this.connection != shareResultCustomisation.connection) {
            return false;
        }
        if (this.connectionQuality != shareResultCustomisation.connectionQuality) {
            return false;
        }
        return this.transferTime == shareResultCustomisation.transferTime;
    }

    public final int hashCode() {
        // Each flag gives 1231 when true or 1237 when false, and the total is multiplied by 31
        // between flags. With all four false the result is ((1237*31 + 1237)*31 + 1237)*31 + 1237
        // = 38079808.
        return ((((((this.ping ? 1231 : 1237) * 31) + (this.connection ? 1231 : 1237)) * 31) + (this.connectionQuality ? 1231 : 1237)) * 31) + (this.transferTime ? 1231 : 1237);
    }

    public final String toString() {
        return "ShareResultCustomisation(ping=" + this.ping + ", connection=" + this.connection + ", connectionQuality=" + this.connectionQuality + ", transferTime=" + this.transferTime + ")";
    }
}
