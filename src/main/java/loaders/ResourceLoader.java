package loaders;

import android.content.res.Resources;

/**
 * Loads resource ids by turning each into an android.resource Uri for the Uri loader.
 */
public final class ResourceLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    /**
     * uriLoader receives the android.resource Uri built from each id with these resources.
     */
    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
