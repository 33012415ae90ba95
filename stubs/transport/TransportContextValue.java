// Stands in for Firebase datatransport's transport context value.
package transport;

import com.google.android.datatransport.Priority;

public final class TransportContextValue {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    /**
     * Nulls pass unchecked here; datatransport rejects a null backend name or priority.
     */
    public TransportContextValue(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public TransportContextValue withPriority(Priority priority) {
        return new TransportContextValue(backendName, extras, priority);
    }
}
