/*
 * Runs one queued step of a task chain once its source task has finished. caseId picks the step,
 * and target is a TaskForwarder for continuations or a ListenerWrapper for callbacks and
 * onSuccessTask. A continuation's plain result goes straight to the forwarder. A continuation that
 * returns a task is chained through follow, so the forwarder gets the inner task's outcome.
 * Listener callbacks run under the wrapper's lock and are skipped once its listener is null.
 */
package runnables;

import app.tasks2.ListenerWrapper;
import app.tasks2.OnCanceledListener;
import app.tasks2.OnCompleteListener;
import app.tasks2.OnFailureListener;
import app.tasks2.OnSuccessListener;
import app.tasks2.SuccessContinuation;
import app.tasks2.Task;
import app.tasks2.TaskForwarder;
import app.tasks2.TaskImpl;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs a finished task's follow-up on the listener's executor: 12 continueWith, 13
 * continueWithTask, 14-16 complete, failure and success listeners, 17 onSuccessTask.
 */
public final class CaseRunnable implements Runnable {
    public final Object target;
    public final int caseId;
    public final Task task;

    public CaseRunnable(Object target, int caseId, Task task) {
        this.target = target;
        this.caseId = caseId;
        this.task = task;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 12:
            case 13: {
                TaskForwarder forwarder = (TaskForwarder) target;
                Object value;
                try {
                    // resolve may throw. Each catch maps the throw to exactly one outcome and
                    // returns, so success is never reported as well.
                    value = forwarder.continuation.resolve(task);
                } catch (RuntimeExecutionException e) {
                    // The cause of a RuntimeExecutionException is passed on when it is an
                    // Exception. Otherwise the wrapper exception itself becomes the failure.
                    forwarder.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (CancellationException e) {
                    // A cancellation is reported as onCanceled, not as a failure.
                    forwarder.onCanceled();
                    return;
                } catch (Exception e) {
                    forwarder.onFailure(e);
                    return;
                }
                if (caseId == 12) {
                    forwarder.onSuccess(value);
                } else {
                    // For continueWithTask the value is a task. The forwarder serves as all three
                    // of its listeners, on the forwarder's own executor.
                    follow((Task) value, forwarder, forwarder, forwarder, forwarder.executor);
                }
                return;
            }
            case 14:
            case 15:
            case 16: {
                ListenerWrapper wrapper = (ListenerWrapper) target;
                // The null check and the call happen under the same lock. A listener cleared under
                // that lock is therefore never called afterwards.
                synchronized (wrapper.lock) {
                    if (wrapper.listener == null) {
                        return;
                    }
                    if (caseId == 14) {
                        ((OnCompleteListener) wrapper.listener).onComplete(task);
                    } else if (caseId == 15) {
                        ((OnFailureListener) wrapper.listener).onFailure(task.getException());
                    } else {
                        ((OnSuccessListener) wrapper.listener).onSuccess(task.getResult());
                    }
                }
                return;
            }
            // Case 17, and any id not listed above, is onSuccessTask. Here the wrapper's lock
            // field holds the SuccessContinuation.
            default: {
                ListenerWrapper wrapper = (ListenerWrapper) target;
                // Cancellation is tested before success, so a cancelled task reaches onCanceled
                // rather than onFailure.
                if (((TaskImpl) task).canceled) {
                    wrapper.onCanceled();
                    return;
                }
                if (!task.isSuccessful()) {
                    wrapper.onFailure(task.getException());
                    return;
                }
                TaskImpl next;
                try {
                    next = ((SuccessContinuation) wrapper.lock).then(task.getResult());
                } catch (Exception e) {
                    wrapper.onFailure(e);
                    return;
                }
                follow(next, wrapper, wrapper, wrapper, wrapper.executor);
            }
        }
    }

    /** Passes the outcome of the task a continuation returned on to the chained task. */
    private static void follow(Task next, OnSuccessListener success, OnFailureListener failure,
            OnCanceledListener canceled, Executor executor) {
        // A null task cannot be chained, so it is turned into a failure carrying a
        // NullPointerException.
        if (next == null) {
            failure.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(executor, success);
        next.addOnFailureListener(executor, failure);
        next.addOnCanceledListener(executor, canceled);
    }
}
