package taskutil;

import app.tasks2.TaskImpl;
import app.tasks2.WhenAllListener;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Combines tasks.
 */
public final class TaskUtils {
    /**
     * Listeners run on whichever thread finishes the task, with no handoff.
     */
    private static final Executor INLINE = Runnable::run;

    /** A task that succeeds with the given tasks once every one has finished, whatever its outcome. */
    public static TaskImpl whenAllComplete(TaskImpl... tasks) {
        TaskImpl all = new TaskImpl();
        WhenAllListener listener = new WhenAllListener(tasks.length, all);
        for (TaskImpl task : tasks) {
            task.addOnSuccessListener(INLINE, listener);
            task.addOnFailureListener(INLINE, listener);
            task.addOnCanceledListener(INLINE, listener);
        }
        // The result is the input tasks themselves, so each task's own outcome can still be read.
        return all.continueWith(INLINE, done -> Arrays.asList(tasks));
    }
}
