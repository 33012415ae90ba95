// Stands in for Firebase Crashlytics' write-to-log task.
package crashreport;

import com.google.firebase.crashlytics.internal.common.a_2;

/**
 * Appends one timed message to the controller's log.
 */
public final class LogTask implements Runnable {
    private final a_2 controller;
    private final long time;
    private final String message;

    public LogTask(a_2 controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (controller.log) {
            controller.log.add(time + " " + message);
        }
    }
}
