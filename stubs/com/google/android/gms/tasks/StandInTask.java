// Stand-in for Google Play services Tasks API: the one Task implementation: completes once, then runs listeners on the completing thread.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

final class StandInTask<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    /**
     * Every listener and continuation runs synchronously: on the caller's thread when the task is
     * already complete, otherwise on whichever thread completes it. Play services instead posts
     * callbacks that are added without an executor to the main thread, so they run later.
     */
    private void whenComplete(Runnable runnable) {
        synchronized (lock) {
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    listener.onSuccess(result);
                }
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(StandInTask.this);
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnCanceledListener(final OnCanceledListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (canceled) {
                    listener.onCanceled();
                }
            }
        });
        return this;
    }

    @Override
    public <R> Task<R> continueWith(final Continuation<TResult, R> continuation) {
        final StandInTask<R> next = new StandInTask<>();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                try {
                    next.trySetResult(continuation.then(StandInTask.this));
                } catch (Exception e) {
                    next.trySetException(e);
                }
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(final Continuation<TResult, Task<R>> continuation) {
        final StandInTask<R> next = new StandInTask<>();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                try {
                    chain(continuation.then(StandInTask.this), next);
                } catch (Exception e) {
                    next.trySetException(e);
                }
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(final SuccessContinuation<TResult, R> continuation) {
        final StandInTask<R> next = new StandInTask<>();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (canceled) {
                    next.trySetCanceled();
                } else if (exception != null) {
                    next.trySetException(exception);
                } else {
                    try {
                        chain(continuation.then(result), next);
                    } catch (Exception e) {
                        next.trySetException(e);
                    }
                }
            }
        });
        return next;
    }

    private static <R> void chain(final Task<R> source, final StandInTask<R> target) {
        if (source == null) {
            target.trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.addOnCompleteListener(new OnCompleteListener<R>() {
            @Override
            public void onComplete(Task<R> task) {
                if (task.isCanceled()) {
                    target.trySetCanceled();
                } else if (task.isSuccessful()) {
                    target.trySetResult(task.getResult());
                } else {
                    target.trySetException(task.getException());
                }
            }
        });
    }
}
