/*
 * Runs submitted tasks one at a time on a delegate executor, in submission order. execute wraps
 * each task in a DispatchRunnable and queues it under the lock. When no task is active,
 * scheduleNext polls the head into active and hands it to the delegate. Each wrapper calls
 * scheduleNext when its task ends, even on an exception, so the chain moves on and active returns
 * to null once the queue drains.
 */
package app.compat;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor
implements Executor {
    public final int type;

    public final Object lock;

    public final ArrayDeque tasks;

    public final Executor delegate;

    /**
     * Non-null while a polled wrapper is with the delegate; read and written under lock.
     */
    public Runnable active;

    public SerialExecutor(Executor delegate, int type) {
        this.type = type;
        // Mode 1 also rejects a null delegate; other modes store it without a check.
        if (type != 1) {
            this.lock = new Object();
            this.tasks = new ArrayDeque();
            this.delegate = delegate;
            return;
        }
        Intrinsics.checkNotNullParameter(delegate, "executor");
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.type) {
            default:
                this.runNext();
                return;
            case 0:
        }
        Object object = this.lock;
        synchronized (object) {
            Runnable runnable;
            // An empty queue sets active to null, so the next execute starts its task at once.
            this.active = runnable = (Runnable)this.tasks.poll();
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
            return;
        }
    }

    private final void enqueue(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        synchronized (this.lock) {
            this.tasks.offer(new DispatchRunnable(this, command));
            // While a task is active the new one just waits; its turn comes when the running
            // wrapper calls scheduleNext.
            if (this.active != null) return;
            this.scheduleNext();
            return;
        }
    }

    private final void runNext() {
        synchronized (this.lock) {
            Runnable runnable;
            Runnable runnable2 = runnable = (Runnable)this.tasks.poll();
            this.active = runnable2;
            if (runnable != null) {
                this.delegate.execute(runnable2);
            }
            return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.type) {
            default: {
                this.enqueue(runnable);
                return;
            }
            case 0: 
        }
        Object object = this.lock;
        synchronized (object) {
            ArrayDeque arrayDeque = this.tasks;
            // Mode 0 uses the type-0 wrapper, which advances this queue from a finally block.
            arrayDeque.add(new DispatchRunnable(this, 0, runnable));
            if (this.active == null) {
                this.scheduleNext();
            }
            return;
        }
    }
}
