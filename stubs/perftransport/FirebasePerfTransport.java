// Stands in for Firebase Performance's TransportManager: there is no backend, so it keeps the
// metrics it would send, each with its process state.
package perftransport;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.List;

import perf.PerfEvent;
import perf.PerfMetric;

public final class FirebasePerfTransport {
    public final List<PerfMetric> sent = new ArrayList<>();

    public synchronized void log(PerfMetric.Builder builder, ApplicationProcessState state) {
        builder.copyOnWrite();
        PerfMetric metric = builder.build();
        metric.state = state;
        sent.add(metric);
    }

    public void dispatch(PerfMetric.Builder message, ApplicationProcessState state) {
        log(message, state);
    }

    /** Logs a trace. */
    public void c(PerfEvent trace, ApplicationProcessState state) {
        PerfMetric.Builder builder = PerfMetric.newBuilder();
        builder.copyOnWrite();
        PerfMetric.setPerfEvent(builder.instance, trace);
        log(builder, state);
    }
}
