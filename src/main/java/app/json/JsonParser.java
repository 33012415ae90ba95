/*
 * Reads one value from a JsonReader and returns it untyped.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
  Object parse(JsonReader reader) throws IOException;
}
