package loaders;

/** What a loader gives for a data source. */
public interface LoadResult {
}
