/*
 * Runs each task according to the mode fixed at construction: 0 starts a new thread per task, 1
 * posts it to the main handler, and any other value runs it inline on the caller.
 */
package app.compat;

import java.util.concurrent.Executor;

import mainthread.MainHandler;

public final class DispatchExecutor implements Executor {
    public final int type;

    public DispatchExecutor(int type) {
        this.type = type;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch(this.type) {
            case 0:
                new Thread(runnable).start();
                break;
            case 1:
                MainHandler.get().post(runnable);
                break;
            default:
                runnable.run();
        }
    }
}
