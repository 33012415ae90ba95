// Stands in for Firebase Performance's trace proto builder.
package pc;

public final class v {
    public final y_2 b = new y_2();

    public v o(String name) {
        b.name = name;
        return this;
    }

    public v m(long startUs) {
        b.clientStartTimeUs = startUs;
        return this;
    }

    public v n(long durationUs) {
        b.durationUs = durationUs;
        return this;
    }

    public v l(long count, String name) {
        b.counters.put(name, count);
        return this;
    }

    public v k(y_2 subtrace) {
        b.subtraces.add(subtrace);
        return this;
    }

    /** Readies the message for direct changes; this stand-in's message is always mutable. */
    public void i() {
    }

    public y_2 g() {
        return b;
    }
}
