/*
 * Wraps a BackgroundExecutor and exposes it only as a plain Executor field.
 */
package consent.ui;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public final Executor executor;

  public ExecutorHolder(BackgroundExecutor executor) {
    this.executor = executor;
  }
}
