package loaders;

/**
 * Loads content, file and android.resource Uris through a fetcher source.
 */
public final class ContentUriLoader implements Loader {
    public final UriFetcherSource source;

    /**
     * The source decides how each Uri is read; this loader only holds it.
     */
    public ContentUriLoader(UriFetcherSource source) {
        this.source = source;
    }
}
