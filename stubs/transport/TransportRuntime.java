// Stands in for Firebase datatransport's TransportRuntime: there is no backend, so its scheduler
// keeps the upload attempts it is asked for.
package transport;

import java.util.ArrayList;
import java.util.List;

public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Scheduler scheduler = new Scheduler();

    /**
     * Always returns the instance here, unlike the library, which throws until initialize has been
     * called.
     */
    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Scheduler {
        public final List<TransportContextValue> scheduled = new ArrayList<>();

        public synchronized void schedule(TransportContextValue context, int attempt) {
            scheduled.add(context);
        }
    }
}
