/*
 * Receives a result value; implemented by ListenerWrapper, TaskForwarder and WhenAllListener.
 */
package app.tasks2;

public interface OnSuccessListener {
    void onSuccess(Object o);
}
