/*
 * Maps a success value to a new TaskImpl; may throw JSONException.
 */
package app.tasks2;

import org.json.JSONException;

public interface SuccessContinuation {
    TaskImpl then(Object obj) throws JSONException;
}
