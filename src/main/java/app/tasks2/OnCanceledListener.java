package app.tasks2;

/**
 * Called when a task is canceled.
 */
public interface OnCanceledListener {
    void onCanceled();
}
