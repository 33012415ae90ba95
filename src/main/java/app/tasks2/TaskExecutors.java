package app.tasks2;

import app.compat.DispatchExecutor;

/**
 * Shared pools: a four-thread general pool and a three-thread scheduled pool.
 */
public abstract class TaskExecutors {
    public final static DispatchExecutor executorPool = new DispatchExecutor(4);

    public final static DispatchExecutor scheduledPool = new DispatchExecutor(3);
}
