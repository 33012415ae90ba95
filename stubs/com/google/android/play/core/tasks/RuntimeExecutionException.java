// Stand-in for Play Core's RuntimeExecutionException: a failed task's exception, rethrown by getResult.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
