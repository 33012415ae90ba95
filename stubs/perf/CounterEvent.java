// Stands in for Firebase Performance's NetworkRequestMetric.
package perf;

public final class CounterEvent {
}
