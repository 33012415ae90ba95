// Stands in for Firebase Crashlytics' breadcrumb source.
package breadcrumbs;

import crashreport.BreadcrumbHandler;

/**
 * Hands its breadcrumbs to the handler registered with it.
 */
public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
