// Stands in for Firebase Crashlytics' report JSON reader: arrays, frames and series read from a JsonReader.
package app.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonUtil {
    /** The report writer: JSON with no registered encoders, nulls left out. */
    public static final app.compat.ObjectAdapter encoder =
            new app.compat.ObjectAdapter(0, new sb.d_2(new java.util.HashMap<>(), new java.util.HashMap<>(), null, true));

    public static List<Object> parseArray(JsonReader reader, JsonParser parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.parse(reader));
        }
        reader.endArray();
        return items;
    }

    /** A frame is one object; its plain values are kept as text by name, anything nested is skipped. */
    public static Map<String, String> parseFrame(JsonReader reader) throws IOException {
        Map<String, String> frame = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                frame.put(name, reader.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                frame.put(name, String.valueOf(reader.nextBoolean()));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return frame;
    }

    /** A series is an array of frames. */
    public static List<Object> parseSeries(JsonReader reader) throws IOException {
        return parseArray(reader, JsonUtil::parseFrame);
    }
}
