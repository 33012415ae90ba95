/*
 * Receives the task when ListenerQueue.drainCompleteListeners delivers queued completion
 * callbacks.
 */
package app.tasks2;

public interface CompletionListener {
	void onComplete(Task task);
}
