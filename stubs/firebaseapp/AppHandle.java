// Stands in for a Firebase app: its context and whether data collection is on by default.
package firebaseapp;

import android.content.Context;

public class AppHandle {
    public final Context context;
    public boolean deleted;
    public boolean autoInitDefault = true;

    public AppHandle(Context context) {
        this.context = context;
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public boolean isAutoInitDefaultEnabled() {
        return autoInitDefault;
    }
}
