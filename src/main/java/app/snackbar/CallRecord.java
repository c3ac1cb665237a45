package app.snackbar;

import a2.e_2;

import java.lang.ref.WeakReference;

public final class CallRecord {
    public int duration;

    public boolean paused;

    /**
     * Weak reference, so the record never keeps the listener alive.
     */
    public final WeakReference listenerRef;

    public CallRecord(int duration, e_2 listener) {
        listenerRef = new WeakReference<>(listener);
        this.duration = duration;
    }
}
