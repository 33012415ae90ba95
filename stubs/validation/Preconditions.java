// Stands in for Play services' argument checks.
package validation;

import android.text.TextUtils;

public class Preconditions {
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
