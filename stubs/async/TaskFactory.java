// Stands in for Play services' Tasks.forResult: an already completed task.
package async;

import app.tasks2.TaskImpl;

public final class TaskFactory {
    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
