package resources;

/** Resource helpers; token marks a resource read. */
public final class ResourceCompat {
    public static final Object token = new Object();

    private ResourceCompat() {
    }
}
