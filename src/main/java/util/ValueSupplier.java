package util;

/**
 * Supplies a value when asked.
 */
public interface ValueSupplier {
    /**
     * Called on demand. The interface promises neither caching nor a non-null result.
     */
    Object get();
}
