// Stands in for Firebase Performance's TraceMetric: a named trace.
package perf;

public final class PerfEvent {
    public final String name;

    public PerfEvent(String name) {
        this.name = name;
    }
}
