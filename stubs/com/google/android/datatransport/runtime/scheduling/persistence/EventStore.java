// Stand-in for Firebase datatransport (not to be had here): storage of events awaiting upload.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
