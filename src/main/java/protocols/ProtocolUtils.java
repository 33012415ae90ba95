package protocols;

import java.util.List;

import okhttp3.internal.platform.Platform;

/** OkHttp's protocol helpers. */
public final class ProtocolUtils {
    /** The ALPN names of the given okhttp3.Protocol values, HTTP/1.0 left out. */
    public static List<String> names(List list) {
        // The list is raw, so a non-Protocol element is not caught at compile time.
        return Platform.Companion.alpnProtocolNames(list);
    }
}
