/*
 * Holds the state for tracking delayed work: a WorkManager Scheduler, a ProductQuery listener, and
 * a runnables map that starts empty.
 */
package app.work.tracking;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

import callbacks.ProductQuery;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG;
    public final Scheduler scheduler;
    public final ProductQuery listener;
    public final HashMap runnables;

    static {
        // Built once when the class loads, using WorkManager's Logger prefix.
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, ProductQuery listener) {
        this.scheduler = scheduler;
        this.listener = listener;
        this.runnables = new HashMap();
    }
}
