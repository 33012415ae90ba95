/*
 * Keeps its own reference to the Application after passing it to the consent.AdIdSource
 * superclass.
 */
package consent.ui;

import android.app.Application;

public final class AppHolder extends consent.AdIdSource {
  public final Application application;

  public AppHolder(Application application) {
    super(application);
    this.application = application;
  }
}
