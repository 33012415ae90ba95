package lifecycle;

/** Told when a clearable target is to be cleared. */
public interface LifecycleCallback {
    /**
     * Receives the target itself, so one callback can serve many clearable targets.
     */
    void onClear(Clearable clearable);
}
