package consumers;

import registry.Registry;

/**
 * Adds its parts to a registry.
 */
public interface RegistryConsumer {
    /**
     * Called with the registry that the parts are added to.
     */
    void accept(Registry registry);
}
