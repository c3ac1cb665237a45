// Stand-in for Firebase datatransport (not to be had here): client health metrics part.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogSourceMetrics {
    public final String logSource;
    public final java.util.List<LogEventDropped> logEventDropped;

    public LogSourceMetrics(String logSource, java.util.List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
