package handling;

import registry.Registry;

/**
 * A module that adapts a registry when the registry is built.
 */
public interface RegistryHandler {
    /**
     * Changes the given registry in place.
     */
    void adapt(Registry registry);
}
