package app.provider;

/**
 * Supplies a value on demand; the contract places no rule on caching or nullness.
 */
public interface ValueProvider {

    /**
     * Computes or retrieves a value.
     *
     * @return A result.
     */
    Object get();
}
