// Stand-in for Firebase datatransport (not to be had here): told whether an event was scheduled.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
