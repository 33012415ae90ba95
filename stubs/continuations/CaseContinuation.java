// Stand-in for Firebase Remote Config's realtime-start continuation: once id and token are known, the fetch runs.
package continuations;

import app.tasks2.Task;
import app.tasks2.TaskContinuation;
import app.tasks2.TaskImpl;

import fetch.FetchScheduler;

public class CaseContinuation implements TaskContinuation {
    public final FetchScheduler scheduler;
    public final TaskImpl idTask;
    public final TaskImpl tokenTask;
    public final int caseId;

    public CaseContinuation(FetchScheduler scheduler, TaskImpl idTask, TaskImpl tokenTask, int caseId) {
        this.scheduler = scheduler;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.caseId = caseId;
    }

    @Override
    public Object resolve(Task task) {
        TaskImpl fetch = new TaskImpl();
        if (!idTask.isSuccessful()) {
            fetch.setException(idTask.getException());
        } else if (!tokenTask.isSuccessful()) {
            fetch.setException(tokenTask.getException());
        } else {
            scheduler.fetched++;
            fetch.setResult(idTask.getResult());
        }
        return fetch;
    }
}
