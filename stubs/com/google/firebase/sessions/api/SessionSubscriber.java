// Stand-in for Firebase sessions (not to be had here): a product that wants session events.
package com.google.firebase.sessions.api;

public interface SessionSubscriber {
    boolean isDataCollectionEnabled();

    Name getSessionSubscriberName();

    enum Name {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }
}
