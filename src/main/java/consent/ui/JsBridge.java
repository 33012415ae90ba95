package consent.ui;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/** Receives messages sent from JavaScript. */
public interface JsBridge {
  /**
   * Executor exposed next to handleMessage for running message work.
   */
  Executor getExecutor();

  boolean handleMessage(String message, JSONObject data);
}
