// Stand-in for the UMP consent SDK's form context: the application, and the activity while the form shows.
package consent.ui;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;

public final class ThemedContext extends MutableContextWrapper {
    public Activity activity;

    public ThemedContext(Context base) {
        super(base);
    }
}
