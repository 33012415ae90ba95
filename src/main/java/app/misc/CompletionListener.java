/*
 * Callback with one no-argument method, called to signal that some work has finished.
 */
package app.misc;

public interface CompletionListener {

    void onFinished();
}
