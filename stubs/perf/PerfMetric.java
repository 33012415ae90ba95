// Stands in for Firebase Performance's PerfMetric: one of a trace, network or gauge metric, and the
// process state it was logged in. A builder starts on the shared default message and copies it
// before its first change. Its bytes are the trace name and process state as UTF-8 text, not protobuf.
package perf;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class PerfMetric extends com.google.protobuf.p_2 {
    private static final PerfMetric DEFAULT = new PerfMetric();
    public PerfEvent traceMetric;
    public CounterEvent networkRequestMetric;
    public GaugeEvent gaugeMetric;
    public ApplicationProcessState state;

    private byte[] bytes() {
        return ((traceMetric == null ? "" : traceMetric.name) + ";" + state).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public int h(com.google.protobuf.Schema schema) {
        return bytes().length;
    }

    @Override
    public void i(com.google.protobuf.g_2 output) throws java.io.IOException {
        output.write(bytes());
    }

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

        /**
         * Unlike protobuf-lite, later changes through this builder still alter the metric build
         * returned.
         */
        public PerfMetric build() {
            return instance;
        }
    }
}
