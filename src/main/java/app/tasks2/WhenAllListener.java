/*
 * Counts outcomes from a fixed number of tasks and completes taskSource once every one of them has
 * reported.
 */
package app.tasks2;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final TaskImpl taskSource;
    public final int expectedCount;
    public final Object lock = new Object();

    public int successCount;
    public int failedCount;
    public int canceledCount;
    public boolean hasCanceled;
    /**
     * Keeps only the last exception seen; earlier ones are overwritten.
     */
    public Exception failure;

    public WhenAllListener(int expectedCount, TaskImpl taskSource) {
        this.expectedCount = expectedCount;
        this.taskSource = taskSource;
    }

    /**
     * Callers must hold lock, as all three callbacks do. It acts only when the counts sum exactly
     * to expectedCount, so callbacks beyond that never complete the task again. Failure takes
     * precedence over cancel, and cancel over success; e.g. with 3 tasks, one failure, one cancel
     * and one success give an ExecutionException reading 1 out of 3 underlying tasks failed.
     */
    public void checkComplete() {
        if (successCount + failedCount + canceledCount == expectedCount) {
            if (failure != null) {
                taskSource.setException(
                        new ExecutionException(
                                failedCount + " out of " + expectedCount + " underlying tasks failed",
                                failure));
                return;
            }
            if (hasCanceled) {
                taskSource.setCanceled();
                return;
            }
            taskSource.setResult(null);
        }
    }

    @Override
    public void onSuccess(Object unused) {
        synchronized (lock) {
            successCount = successCount + 1;
            checkComplete();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failedCount = failedCount + 1;
            failure = e;
            checkComplete();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            canceledCount = canceledCount + 1;
            hasCanceled = true;
            checkComplete();
        }
    }
}
