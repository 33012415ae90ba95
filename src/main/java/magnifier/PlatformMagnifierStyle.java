package magnifier;

/** The magnifier style of API 29 and later. */
public final class PlatformMagnifierStyle implements MagnifierStyle {
    /**
     * A single stateless instance, so styles can be compared by identity.
     */
    public static final PlatformMagnifierStyle instance = new PlatformMagnifierStyle();
}
