package platforms;

import okhttp3.internal.platform.ConscryptPlatform;
import okhttp3.internal.platform.Platform;

/** OkHttp's platform flags: whether a usable Conscrypt (2.1.0 or later) is on the class path. */
public final class PlatformFlags {
    /**
     * Computed once at class load, so the first read triggers the Platform set-up and the
     * Conscrypt check.
     */
    public static final boolean conscryptSupported = conscryptSupported();

    private static boolean conscryptSupported() {
        // OkHttp's Platform is set up first, as OkHttp itself does: set up from inside
        // ConscryptPlatform, it would find ConscryptPlatform's companion not yet there.
        Platform.Companion.get();
        return ConscryptPlatform.Companion.isSupported();
    }
}
