package magnifier;

/** How the platform magnifier is created on this API level. */
public interface MagnifierStyle {
}
