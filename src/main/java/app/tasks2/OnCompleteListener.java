/*
 * User callback for any completion; ListenerWrapper mode 1 schedules its delivery.
 */
package app.tasks2;

public interface OnCompleteListener {
    void onComplete(Task task);
}
