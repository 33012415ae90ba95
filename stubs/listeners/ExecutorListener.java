// Stand-in for Play Core's listener entry: hands a completed task to its listener on the listener's executor.
package listeners;

import playtasks.PlayTask;

import java.util.concurrent.Executor;

import tasklisteners.OnCompleteListener;

public class ExecutorListener implements TaskListener {
    public final Executor executor;
    public final Object listener;

    public ExecutorListener(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(PlayTask task) {
        executor.execute(() -> ((OnCompleteListener) listener).onComplete(task));
    }
}
