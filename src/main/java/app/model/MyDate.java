/*
 * Mutable days, hours, minutes and seconds counts with value equality. Nothing is normalised, so 0
 * days and 24 hours compares unequal to 1 day and 0 hours.
 */
package app.model;

public final class MyDate {
    public long days;
    public int hours;
    public int minutes;
    public int seconds;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyDate)) {
            return false;
        }
        MyDate myDate = (MyDate) obj;
        if (this.days != myDate.days) {
            return false;
        }
        if (this.hours != myDate.hours) {
            return false;
        }
        if (this.minutes != myDate.minutes) {
            return false;
        }
        return this.seconds == myDate.seconds;
    }

    public final int hashCode() {
        long days = this.days;
        // days is folded like Long.hashCode. days 1, hours 2, minutes 3 and seconds 4 give ((31 +
        // 2)*31 + 3)*31 + 4 = 31810.
        return (((((((int) (days ^ (days >>> 32))) * 31) + this.hours) * 31) + this.minutes) * 31) + this.seconds;
    }

    public final String toString() {
        return "MyDate(days=" + this.days + ", hours=" + this.hours + ", minutes=" + this.minutes + ", seconds=" + this.seconds + ")";
    }
}
