package shadows;

/** Decides whether two objects match. */
public interface ShadowLookup {
    /**
     * The interface does not promise symmetry, so keep the argument order.
     */
    boolean matches(Object first, Object second);
}
