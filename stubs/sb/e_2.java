// Stands in for Firebase encoders' JSON writer context: writes maps, lists, arrays, strings, numbers and booleans as JSON.
package sb;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

public final class e_2 {
    public final JsonWriter b;
    private final boolean ignoreNulls;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
        this.ignoreNulls = ignoreNulls;
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNulls) {
                    b.name(String.valueOf(entry.getKey()));
                    h(entry.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Iterable || value.getClass().isArray()) {
            b.beginArray();
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    h(item);
                }
            } else {
                for (int n = 0; n < Array.getLength(value); n++) {
                    h(Array.get(value, n));
                }
            }
            b.endArray();
        } else {
            b.value(String.valueOf(value));
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
