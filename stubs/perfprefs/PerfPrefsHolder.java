// Stands in for Firebase Performance's device cache (obfuscated): its preferences, opened once.
package perfprefs;

import android.content.SharedPreferences;

public final class PerfPrefsHolder {
    public volatile SharedPreferences sharedPreferences;
}
