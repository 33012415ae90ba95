package loaders;

import com.bumptech.glide.load.DataSource;

/**
 * Turns one kind of model into data fetchers for the image loader. CalendarUtils also takes this
 * name for a per-data-source result; the model loaders have none.
 */
public interface Loader {
    /**
     * Model loaders keep this default, so calling it on them throws UnsupportedOperationException.
     */
    default LoadResult resultFor(DataSource dataSource) {
        throw new UnsupportedOperationException();
    }
}
