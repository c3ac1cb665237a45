// Stand-in for Google Play services Tasks API: producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final StandInTask<TResult> task = new StandInTask<>();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken token) {
        token.onCanceledRequested(new OnTokenCanceledListener() {
            @Override
            public void onCanceled() {
                task.trySetCanceled();
            }
        });
    }

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * A second completion throws a plain IllegalStateException here. Play services throws
     * DuplicateTaskCompletionException, which is a subclass of it.
     */
    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
