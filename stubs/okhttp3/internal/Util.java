// Stand-in for OkHttp's internals (its dispatcher types are Kotlin-internal, not callable here): thread naming.
package okhttp3.internal;

import java.util.concurrent.ThreadFactory;

public final class Util {
    public static final String okHttpName = "OkHttp";

    private Util() {
    }

    public static ThreadFactory threadFactory(final String name, final boolean daemon) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
