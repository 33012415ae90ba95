/*
 * Reports whether Conscrypt is supported, read from a shared flag.
 */
package platforms;

/** OkHttp's platform checks. */
public final class PlatformCheck {
    public static boolean isConscryptSupported() {
        return PlatformFlags.conscryptSupported;
    }
}
