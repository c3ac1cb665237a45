/*
 * Holds a bar's duration and paused flag, plus a weak reference to its dismiss listener.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class CallRecord {
    public int duration;

    public boolean paused;

    public final WeakReference listenerRef;

    public CallRecord(int duration, DismissCallback listener) {
        // The weak reference lets the listener be collected while the record lives, so get() may
        // return null.
        listenerRef = new WeakReference<>(listener);
        this.duration = duration;
    }
}
