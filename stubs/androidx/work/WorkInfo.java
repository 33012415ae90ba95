// Stands in for WorkManager's WorkInfo (work-runtime): only its State, which WorkStatusKey keys on.
package androidx.work;

public final class WorkInfo {
    public enum State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
}
