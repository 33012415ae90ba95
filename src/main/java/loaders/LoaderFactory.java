package loaders;

/**
 * Builds a loader, taking the loaders it delegates to from the registry.
 */
public interface LoaderFactory {
    /**
     * Receives the registry so the loader can build the loaders it delegates to.
     */
    Loader build(LoaderRegistry factories);
}
