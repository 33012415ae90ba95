package platforms;

import okhttp3.internal.platform.ConscryptPlatform;

/** OkHttp's platform flags: whether a usable Conscrypt (2.1.0 or later) is on the class path. */
public final class PlatformFlags {
    public static final boolean conscryptSupported = ConscryptPlatform.Companion.isSupported();
}
