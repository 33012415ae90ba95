// Stands in for Firebase Crashlytics' core (start time and controller).
package crashreport;

import com.google.firebase.crashlytics.internal.common.a_2;

/**
 * The crash reporter's core: when it started and the controller that keeps the log.
 */
public final class CrashCore {
    public final long startTime;
    public final a_2 controller;

    public CrashCore(long startTime, a_2 controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
