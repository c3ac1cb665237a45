// Stand-in for Firebase sessions (not to be had here): registry of session subscribers; none register here.
package com.google.firebase.sessions.api;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class FirebaseSessionsDependencies {
    public static final FirebaseSessionsDependencies INSTANCE = new FirebaseSessionsDependencies();

    public Object getRegisteredSubscribers(Continuation<?> continuation) {
        return Collections.<SessionSubscriber.Name, SessionSubscriber>emptyMap();
    }
}
