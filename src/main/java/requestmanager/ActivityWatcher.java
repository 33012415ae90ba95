/*
 * Callback contract that receives an Activity through watch.
 */
package requestmanager;

import android.app.Activity;

public interface ActivityWatcher {
    void watch(Activity activity);
}
