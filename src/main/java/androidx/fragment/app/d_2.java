package androidx.fragment.app;

import java.util.function.Consumer;

import app.tasks2.Task;
import app.tasks2.TaskContinuation;

import fetch.FetchScheduler;

import com.google.android.ump.FormError;

/** Merged bag; consent role: the app's listener for the end of consent gathering, with the form error or null. */
public class d_2 implements TaskContinuation {
    public final Consumer<FormError> onConsentGatheringComplete;
    public FetchScheduler scheduler;

    public d_2(Consumer<FormError> onConsentGatheringComplete) {
        this.onConsentGatheringComplete = onConsentGatheringComplete;
    }

    public void a(FormError error) {
        onConsentGatheringComplete.accept(error);
    }

    /** Realtime role (8): after a fetch, whatever its outcome, the next one is scheduled. */
    public d_2(FetchScheduler scheduler, int role, Object fetch) {
        // a must not be called on an instance made this way: its consumer is null.
        this.onConsentGatheringComplete = null;
        this.scheduler = scheduler;
    }

    @Override
    public Object resolve(Task task) {
        // Schedules whatever the task's outcome; returning null gives the continuation no result.
        scheduler.scheduleNext();
        return null;
    }
}
