package consent.ui;

import android.app.Application;

/**
 * Holds the Application as a single object that other providers can receive.
 */
public final class AppHolder {
  public final Application application;

  public AppHolder(Application application) {
    this.application = application;
  }
}
