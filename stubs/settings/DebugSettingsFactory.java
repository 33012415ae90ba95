// Stands in for the UMP consent SDK's default debug settings: debug only in a debuggable build, no geography.
package settings;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import debug.DebugSettings;

public final class DebugSettingsFactory {
    private final Application application;

    public DebugSettingsFactory(Application application) {
        this.application = application;
    }

    public DebugSettings create() {
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new DebugSettings(debuggable, 0);
    }
}
