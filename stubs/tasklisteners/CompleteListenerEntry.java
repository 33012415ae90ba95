// Stand-in for Play Core's complete-listener entry: an OnCompleteListener on its executor.
package tasklisteners;

import java.util.concurrent.Executor;

import listeners.ExecutorListener;

public class CompleteListenerEntry extends ExecutorListener {
    public CompleteListenerEntry(Executor executor, OnCompleteListener listener) {
        super(executor, listener);
    }
}
