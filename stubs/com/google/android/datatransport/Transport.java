// Stand-in for Firebase datatransport (not to be had here): sends events of one transport.
package com.google.android.datatransport;

public interface Transport<T> {
    void schedule(Event<T> event, TransportScheduleCallback callback);
}
