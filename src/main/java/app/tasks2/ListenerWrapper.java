/*
 * Adapts a user callback or a success continuation to CompletionListener so it can be queued on a
 * task. mode, fixed by the constructor used, decides on completion whether the callback applies
 * (cancel, any completion, failure, success or continuation), and if so a runnable is scheduled on
 * executor. The locked check only confirms listener is non-null; for cancel, TaskRunnable case 0
 * checks again before calling. onSuccess, onFailure and onCanceled instead forward an outcome to
 * the TaskImpl held in listener.
 */
package app.tasks2;

import runnables.CaseRunnable;

import java.util.concurrent.Executor;

public final class ListenerWrapper
                           implements CompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {

    // in continuation mode this field holds the continuation instead of a lock
    public final Object lock;
    public final Executor executor;
    public final Object listener;
    /**
     * 0 cancel, 1 any completion, 2 failure, 3 success, 4 success continuation.
     */
    public final int mode;

    public ListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerWrapper(Executor executor, OnFailureListener listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerWrapper(Executor executor, OnCanceledListener listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * listener holds the TaskImpl that onSuccess, onFailure and onCanceled complete.
     */
    public ListenerWrapper(Executor executor, SuccessContinuation continuation, TaskImpl result) {
        this.mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = result;
    }

    public ListenerWrapper(Executor executor, OnSuccessListener listener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                // task is cast to TaskImpl to read canceled, so a task of another type throws
                // ClassCastException; a task that was not canceled is ignored.
                if (!((TaskImpl) task).canceled) {
                    break;
                }
                synchronized (this.lock) {
                    // break inside synchronized leaves the switch and releases the lock; listener
                    // is final, so it is null only when constructed with null.
                    if (listener == null) {
                        break;
                    }
                }
                executor.execute(new TaskRunnable(0, this));
                break;
            }
            case 1: {
                synchronized (lock) {
                    if (listener == null) {
                        break;
                    }
                }
                executor.execute(new CaseRunnable(this, 14, task));
                break;
            }
            case 2: {
                // Excludes both successful and canceled tasks, so delivery happens only for a task
                // that completed some other way.
                if (task.isSuccessful() || ((TaskImpl) task).canceled) {
                    break;
                }
                synchronized (this.lock) {
                    if (listener == null) {
                        break;
                    }
                }
                executor.execute(new CaseRunnable(this, 15, task));
                break;
            }
            case 3: {
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (listener == null) {
                            break;
                        }
                    }
                    executor.execute(new CaseRunnable(this, 16, task));
                }
                break;
            }
            // Mode 4 posts without a null check, since listener here is the result task rather
            // than a user callback.
            default: {
                CaseRunnable runnable = new CaseRunnable(this, 17, task);
                executor.execute(runnable);
                break;
            }
        }
    }

    /**
     * Forwards to the TaskImpl stored by the continuation-mode constructor; e.g. onSuccess(x)
     * calls setResult(x) on that task.
     */
    @Override
    public void onSuccess(Object result) {
        ((TaskImpl) listener).setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskImpl) listener).setException(e);
    }

    @Override
    public void onCanceled() {
        ((TaskImpl) listener).setCanceled();
    }
}
