/*
 * Bridges a source task to a TaskImpl built from a continuation. On completion it posts a
 * CaseRunnable on executor, case 12 for mode 0 and case 13 for every other mode, passing itself
 * and the finished task. The success, failure and cancel callbacks copy the matching outcome onto
 * taskSource.
 */
package app.tasks2;

import runnables.CaseRunnable;

import java.util.concurrent.Executor;

public final class TaskForwarder
                        implements CompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {

    public final TaskContinuation continuation;
    public final Executor executor;
    public final TaskImpl taskSource;
    public final int mode;

    public TaskForwarder(Executor executor, TaskContinuation continuation, TaskImpl result, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = result;
    }


    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                executor.execute(new CaseRunnable(this, 12, task));
                return;
            }
            default: {
                executor.execute(new CaseRunnable(this, 13, task));
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        taskSource.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        taskSource.setException(e);
    }

    @Override
    public void onCanceled() {
        taskSource.setCanceled();
    }
}
