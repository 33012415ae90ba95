// Stands in for Firebase encoders' JSON writer context: writes maps, lists, arrays, strings, numbers, booleans and model objects (their public fields) as JSON.
package sb;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

public final class e_2 {
    public final JsonWriter b;
    private final boolean ignoreNulls;

    /**
     * The encoder maps and the fallback are ignored in this stub, which reflects over public
     * fields instead; Firebase encoders write each non-basic value through the encoder registered
     * for its type, else through the fallback.
     */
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
        } else if (value instanceof CharSequence || value instanceof Enum || value instanceof Character) {
            b.value(String.valueOf(value));
        } else {
            // A model object: its public instance fields by name.
            b.beginObject();
            for (java.lang.reflect.Field field : value.getClass().getFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    Object fieldValue = field.get(value);
                    if (fieldValue != null || !ignoreNulls) {
                        b.name(field.getName());
                        h(fieldValue);
                    }
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
            b.endObject();
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
