/*
 * Cancels a scheduled task by removing it from the host dispatcher's handler on dispose, so a
 * pending callback never runs.
 */
package app.handler;

import coroutines.DelayedTask;
import coroutines.Disposable;

public final class CallbackRemover implements Disposable {
    public final HandlerDispatcher host;
    public final DelayedTask task;

    public CallbackRemover(HandlerDispatcher host, DelayedTask task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        host.handler.removeCallbacks(task);
    }
}
