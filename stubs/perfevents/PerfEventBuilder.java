// Stands in for Firebase Performance's TraceMetric builder (obfuscated).
package perfevents;

import com.google.protobuf.n_2;

import perf.PerfEvent;

public final class PerfEventBuilder extends n_2 {
    private final String name;

    public PerfEventBuilder(String name) {
        this.name = name;
    }

    @Override
    public Object g() {
        return new PerfEvent(name);
    }
}
