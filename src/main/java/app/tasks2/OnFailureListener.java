/*
 * User callback for a failed task; ListenerWrapper mode 2 schedules it.
 */
package app.tasks2;

public interface OnFailureListener {
    void onFailure(Exception e);
}
