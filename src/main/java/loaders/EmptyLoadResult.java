package loaders;

/** The result that carries nothing. */
public final class EmptyLoadResult implements LoadResult {
    /**
     * The class holds no state, so this one shared instance is enough.
     */
    public static final EmptyLoadResult instance = new EmptyLoadResult();
}
