/*
 * Owns a TaskImpl and completes it, either through TaskImpl's own setters or, for the try
 * variants, by setting complete and the outcome under the task's lock. The try variants ignore a
 * task already complete, and only the caller that completes it delivers the queued completion
 * listeners, outside the lock.
 */
package app.tasks2;

public final class TaskCompletionHelper {
    public final TaskImpl taskSource = new TaskImpl();

    public void setResult(Object result) {
        taskSource.setResult(result);
    }

    public void trySetResult(Object result) {
        TaskImpl task = this.taskSource;
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        task.listenerQueue.drainCompleteListeners(task);
    }

    public void setException(Exception exception) {
        taskSource.setException(exception);
    }

    public boolean trySetException(Exception exception) {
        TaskImpl task = this.taskSource;
        // A null exception throws before the task is touched; a call after completion returns
        // false and keeps the first outcome.
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.drainCompleteListeners(task);
        return true;
    }
}
