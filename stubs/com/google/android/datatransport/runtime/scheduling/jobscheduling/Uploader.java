// Stand-in for Firebase datatransport (not to be had here): uploads stored events; holds its stores.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public final SQLiteEventStore eventStore;
    public final SQLiteEventStore clientHealthMetricsStore;

    public Uploader(SQLiteEventStore eventStore, SQLiteEventStore clientHealthMetricsStore) {
        this.eventStore = eventStore;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
