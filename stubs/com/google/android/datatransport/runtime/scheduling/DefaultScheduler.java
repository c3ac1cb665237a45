// Stand-in for Firebase datatransport (not to be had here): stores events and schedules their upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class DefaultScheduler {
    public final WorkScheduler workScheduler;
    public final SQLiteEventStore eventStore;

    public DefaultScheduler(WorkScheduler workScheduler, SQLiteEventStore eventStore) {
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
    }
}
