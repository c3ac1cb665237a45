// Stand-in for Firebase datatransport (not to be had here): schedules upload work for a transport context.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);

    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
