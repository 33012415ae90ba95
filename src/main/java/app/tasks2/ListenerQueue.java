/*
 * Holds a task's pending listeners in a deque created on first add and delivers them one at a
 * time. Adding and polling happen under lock, while each callback runs outside it, so other
 * threads can keep adding listeners during delivery. The running flag makes one caller the
 * drainer: a concurrent or nested drain returns at once, and listeners added meanwhile are picked
 * up by the loop already running. Each listener is removed when polled, so one add leads to at
 * most one call.
 */
package app.tasks2;

import java.util.ArrayDeque;

import listeners.ExecutorListener;
import listeners.TaskListener;
import playtasks.PlayTask;

public final class ListenerQueue {
    public final Object lock;
    public boolean running;
    public ArrayDeque queue;

    public ListenerQueue(final int kind) {
        switch (kind) {
            default: {
                this.lock = new Object();
                break;
            }
            case 1: {
                this.lock = new Object();
                break;
            }
        }
    }

    public final void addCompleteListener(final CompletionListener completionListener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(completionListener);
        }
    }

    public final void addResultListener(final ExecutorListener resultListener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(resultListener);
        }
    }

    /**
     * The deque holds whatever was added, and each drain casts every element to its own listener
     * type, so a queue mixing completion and result listeners throws ClassCastException during
     * delivery.
     */
    public final void drainCompleteListeners(final Task task) {
        synchronized (this.lock) {
            // Returns without setting running when nothing was ever added (queue still null) or
            // when another drain is already active.
            if (this.queue == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            CompletionListener completionListener;
            synchronized (this.lock) {
                completionListener = (CompletionListener) this.queue.poll();
                if (completionListener == null) {
                    this.running = false;
                    return;
                }
            }
            completionListener.onComplete(task);
        }
    }

    public final void drainResultListeners(final PlayTask task) {
        synchronized (this.lock) {
            if (this.queue == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            TaskListener resultListener;
            synchronized (this.lock) {
                resultListener = (TaskListener) this.queue.poll();
                if (resultListener == null) {
                    this.running = false;
                    return;
                }
            }
            ((ExecutorListener) resultListener).onComplete(task);
        }
    }
}
