// Stand-in for Play Core's task: completes once with a result, then tells its queued listeners on their executors.
package playtasks;

import app.tasks2.ListenerQueue;

import java.util.concurrent.Executor;

import listeners.ExecutorListener;

public class PlayTask {
    public final Object listeners = new ListenerQueue(1);
    private Object value;
    private boolean done;

    /**
     * Listeners wait for dispatch here; Play Core tells them on completion.
     */
    public synchronized void setResult(Object result) {
        value = result;
        done = true;
    }

    public synchronized Object getResult() {
        return value;
    }

    public synchronized boolean isSuccessful() {
        return done;
    }

    public void addListener(Executor executor, Object listener) {
        ((ListenerQueue) listeners).addResultListener(new ExecutorListener(executor, listener));
    }

    /** Tells the queued listeners, once the task is complete. */
    public void dispatch() {
        if (isSuccessful()) ((ListenerQueue) listeners).drainResultListeners(this);
    }
}
