package app.tasks2;

import app.compat.DispatchExecutor;

/**
 * Shared executors; as DispatchExecutor types 4 and 3, both run each task inline on the caller.
 */
public abstract class TaskExecutors {
    public final static DispatchExecutor executorPool = new DispatchExecutor(4);

    public final static DispatchExecutor scheduledPool = new DispatchExecutor(3);
}
