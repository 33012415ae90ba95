// Stands in for Firebase Crashlytics' logger instance.
package logging;

public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();
}
