// Stands in for Firebase Performance's pending perf event (obfuscated): a metric and its process state.
package perftransport;

import com.google.firebase.perf.v1.ApplicationProcessState;

import perf.PerfMetric;

public final class TransportRequest {
    public final PerfMetric.Builder message;
    public final ApplicationProcessState state;

    public TransportRequest(PerfMetric.Builder message, ApplicationProcessState state) {
        this.message = message;
        this.state = state;
    }
}
