// Stand-in for Firebase datatransport (not to be had here): client health metrics sent with uploads.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    private ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private TimeWindow window;
        private final List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
        private GlobalMetrics globalMetrics;
        private String appNamespace;

        public Builder setWindow(TimeWindow window) { this.window = window; return this; }
        public Builder addLogSourceMetrics(LogSourceMetrics metrics) { logSourceMetrics.add(metrics); return this; }
        public Builder setGlobalMetrics(GlobalMetrics globalMetrics) { this.globalMetrics = globalMetrics; return this; }
        public Builder setAppNamespace(String appNamespace) { this.appNamespace = appNamespace; return this; }

        public ClientMetrics build() {
            return new ClientMetrics(window, Collections.unmodifiableList(logSourceMetrics), globalMetrics, appNamespace);
        }
    }
}
