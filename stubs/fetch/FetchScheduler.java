// Stand-in for Firebase Remote Config's realtime fetch scheduler: there is no config server, so a fetch only counts its attempts.
package fetch;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import ids.IdProvider;

public class FetchScheduler {
    public final BackoffStore backoffStore = new BackoffStore();
    public final Object idProvider;
    public final ScheduledExecutorService executor;
    public boolean enabled = true;
    public int scheduled;
    public int fetched;

    public FetchScheduler(IdProvider idProvider, ScheduledExecutorService executor) {
        this.idProvider = idProvider;
        this.executor = executor;
    }

    public boolean shouldFetch() {
        return enabled;
    }

    public void scheduleNext() {
        scheduled++;
    }

    /** The backoff window; none until one is set. */
    public static class BackoffStore {
        public BackoffInfo backoff = new BackoffInfo(new Date(0));

        public BackoffInfo getBackoff() {
            return backoff;
        }
    }
}
