// Stands in for a Firebase task continuation (obfuscated lambda; kind 1 is the only one used):
// hands the finished task's result or failure on to the completion helper.
package taskutil;

import app.tasks2.Task;
import app.tasks2.TaskCompletionHelper;
import app.tasks2.TaskContinuation;

public final class TaskListener implements TaskContinuation {
    private final TaskCompletionHelper completion;

    public TaskListener(int kind, TaskCompletionHelper completion) {
        this.completion = completion;
    }

    @Override
    public Object resolve(Task task) {
        if (task.isSuccessful()) {
            completion.setResult(task.getResult());
        } else if (task.getException() != null) {
            completion.setException(task.getException());
        }
        return null;
    }
}
