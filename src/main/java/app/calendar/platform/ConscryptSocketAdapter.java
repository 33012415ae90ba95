/*
 * Handles ALPN negotiation on Conscrypt TLS sockets. Each per-socket method first checks that the
 * socket is a Conscrypt socket; for other sockets it returns null or does nothing.
 */
package app.calendar.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

import org.conscrypt.Conscrypt;

import platforms.PlatformFlags;

import protocols.ProtocolUtils;

public final class ConscryptSocketAdapter implements SocketAdapter {
    /**
     * A shared factory that creates these adapters for sockets it accepts.
     */
    public static final ConscryptSocketAdapterFactory factory = new ConscryptSocketAdapterFactory();

    @Override // app.calendar.platform.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (isSupported(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }

    @Override // app.calendar.platform.SocketAdapter
    public final boolean isSupported(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override // app.calendar.platform.SocketAdapter
    public final void setProtocols(SSLSocket sslSocket, String hostname, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        if (isSupported(sslSocket)) {
            // Session tickets are turned on before the application protocol names, converted from
            // the list by ProtocolUtils.names, are set.
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ProtocolUtils.names(list).toArray(new String[0]));
        }
    }

    @Override // app.calendar.platform.SocketAdapter
    public final boolean supportsAlpn() {
        // Reports the platform-wide Conscrypt flag, not a property of any one socket.
        return PlatformFlags.conscryptSupported;
    }
}
