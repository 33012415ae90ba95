package loaders;

/**
 * Turns one kind of model into data fetchers for the image loader.
 */
public interface Loader {
}
