// Stands in for Firebase Performance's trace proto: name, start, duration, counters, subtraces, attributes, sessions.
package pc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are public and writable here; real protobuf messages change only through builders.
 */
public final class y_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<y_2> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<u_2> perfSessions = new ArrayList<>();

    public static v Q() {
        return new v();
    }

    public static Map<String, String> B(y_2 message) {
        return message.customAttributes;
    }

    public static void D(y_2 message, List<u_2> sessions) {
        message.perfSessions.addAll(sessions);
    }
}
