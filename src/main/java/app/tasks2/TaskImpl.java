package app.tasks2;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task: completes once with a result, an exception or a cancellation, and runs each queued
 * listener once, also those added after completion.
 */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue(0);
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public Object getResult() {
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
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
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
    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return addListener(new ListenerWrapper(executor, listener));
    }

    @Override
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return addListener(new ListenerWrapper(executor, listener));
    }

    @Override
    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(new ListenerWrapper(executor, listener));
    }

    @Override
    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addListener(new ListenerWrapper(executor, listener));
    }

    @Override
    public TaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        addListener(new TaskForwarder(executor, continuation, next, 0));
        return next;
    }

    @Override
    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        addListener(new TaskForwarder(executor, continuation, next, 1));
        return next;
    }

    @Override
    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        addListener(new ListenerWrapper(executor, continuation, next));
        return next;
    }

    public void setResult(Object result) {
        finish(result, null, false);
    }

    public void setException(Exception exception) {
        finish(null, exception, false);
    }

    public void setCanceled() {
        finish(null, null, true);
    }

    private void finish(Object result, Exception exception, boolean canceled) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        listenerQueue.drainCompleteListeners(this);
    }

    private TaskImpl addListener(CompletionListener listener) {
        listenerQueue.addCompleteListener(listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listenerQueue.drainCompleteListeners(this);
        return this;
    }
}
