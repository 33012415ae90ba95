// Stands in for Firebase Crashlytics' breadcrumb handler.
package crashreport;

/**
 * Writes breadcrumbs into the crash core's log.
 */
public final class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
