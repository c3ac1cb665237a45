// Stand-in for Firebase datatransport (not to be had here): stores events and schedules their upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class DefaultScheduler implements Scheduler {
    public final WorkScheduler workScheduler;
    public final SQLiteEventStore eventStore;

    public DefaultScheduler(WorkScheduler workScheduler, SQLiteEventStore eventStore) {
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
    }

    /** The stand-in registers no transport backend, so every event is refused as the SDK refuses an unknown backend. */
    @Override
    public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        callback.onSchedule(new IllegalArgumentException(String.format("Transport backend '%s' is not registered", transportContext.getBackendName())));
    }
}
