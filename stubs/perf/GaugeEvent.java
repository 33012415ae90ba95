// Stands in for Firebase Performance's GaugeMetric.
package perf;

public final class GaugeEvent {
}
