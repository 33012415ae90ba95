// Stands in for Firebase Crashlytics' report model with its text charset (UTF-8).
package model;

import java.nio.charset.Charset;

public class TextConstants {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
