// Stands in for Firebase Performance's PerfMetric: one of a trace, network or gauge metric, and the
// process state it was logged in. A builder starts on the shared default message and copies it
// before its first change.
package perf;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class PerfMetric {
    private static final PerfMetric DEFAULT = new PerfMetric();
    public PerfEvent traceMetric;
    public CounterEvent networkRequestMetric;
    public GaugeEvent gaugeMetric;
    public ApplicationProcessState state;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setPerfEvent(PerfMetric metric, PerfEvent event) {
        metric.traceMetric = event;
    }

    public static void setCounterEvent(PerfMetric metric, CounterEvent event) {
        metric.networkRequestMetric = event;
    }

    public static void setGaugeEvent(PerfMetric metric, GaugeEvent event) {
        metric.gaugeMetric = event;
    }

    public static final class Builder {
        public PerfMetric instance = DEFAULT;

        public void copyOnWrite() {
            if (instance == DEFAULT) {
                instance = new PerfMetric();
            }
        }

        public PerfMetric build() {
            return instance;
        }
    }
}
