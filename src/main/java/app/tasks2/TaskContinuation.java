/*
 * Produces a value from a finished task; may throw IOException or JSONException.
 */
package app.tasks2;

import java.io.IOException;

import org.json.JSONException;

public interface TaskContinuation {
    Object resolve(Task task) throws IOException, JSONException;
}
