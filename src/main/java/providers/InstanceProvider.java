package providers;

/**
 * Supplies an instance on each get().
 */
public interface InstanceProvider {
    Object get();
}
