/*
 * Per-thread value holder whose first value on each thread depends on kind: 0 yields a new
 * java.util.Random, any other kind a US-locale SimpleDateFormat fixed to GMT, a class well known
 * not to be thread-safe.
 */
package app.random;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public final class ThreadLocalHolder extends ThreadLocal {

    public final int kind;

    public ThreadLocalHolder(int pos) {
        super();
        this.kind = pos;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            default:
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over.
                format.setLenient(false);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                return format;
        }
    }

}
