/*
 * Declares the read side of an asynchronous result (value, exception, completion and success
 * flags) and the ways to attach work to it: callbacks for completion, success, failure or cancel,
 * and continuations, each taking the executor to use.
 */
package app.tasks2;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * Registration and chaining methods return the concrete TaskImpl type.
     */
    public abstract TaskImpl addOnCompleteListener(
            Executor executor, OnCompleteListener onCompleteListener);

    public abstract TaskImpl addOnSuccessListener(
            Executor executor, OnSuccessListener onSuccessListener);

    public abstract TaskImpl addOnFailureListener(
            Executor executor, OnFailureListener onFailureListener);

    public abstract TaskImpl addOnCanceledListener(
            Executor executor, OnCanceledListener onCanceledListener);

    public abstract TaskImpl continueWith(
            Executor executor, TaskContinuation continuation);

    public abstract TaskImpl continueWithTask(
            Executor executor, TaskContinuation continuation);

    public abstract TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation);
}
