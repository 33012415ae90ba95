package fe;

import app.tasks2.TaskImpl;

public final class f_2 {
    /** A task already failed with e. */
    public static TaskImpl m(Exception e) {
        TaskImpl task = new TaskImpl();
        task.setException(e);
        return task;
    }
}
