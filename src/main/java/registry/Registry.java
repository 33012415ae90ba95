package registry;

/**
 * The registry handed to each module that adds its parts to it.
 */
public class Registry {
}
