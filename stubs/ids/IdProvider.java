// Stand-in for Firebase Installations: an installation id and token made on this device.
package ids;

import app.tasks2.TaskImpl;

import java.util.UUID;

public class IdProvider {
    private final String id = UUID.randomUUID().toString();

    public TaskImpl getId() {
        TaskImpl task = new TaskImpl();
        task.setResult(id);
        return task;
    }

    public TaskImpl getToken() {
        TaskImpl task = new TaskImpl();
        task.setResult("token-" + id);
        return task;
    }
}
