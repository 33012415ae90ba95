// Stand-in for Play Core's task: completes once with a result, then tells its queued listeners on their executors.
package playtasks;

import app.tasks2.ListenerQueue;

import java.util.concurrent.Executor;

import listeners.ExecutorListener;

public class PlayTask {
    public final Object listeners = new ListenerQueue(1);
    public Object result;
    public boolean complete;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public void addListener(Executor executor, Object listener) {
        ((ListenerQueue) listeners).addResultListener(new ExecutorListener(executor, listener));
    }

    /** Tells the queued listeners, once the task is complete. */
    public void dispatch() {
        synchronized (this) {
            if (!complete) return;
        }
        ((ListenerQueue) listeners).drainResultListeners(this);
    }
}
