package z8;

/** Supplies one value. */
public interface f0_2 {
    /**
     * The return type is Object, so callers cast it to what they expect.
     */
    Object f();
}
