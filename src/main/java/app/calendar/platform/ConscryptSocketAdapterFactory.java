/*
 * Creates ConscryptSocketAdapter instances; a socket qualifies only when the platform check
 * reports Conscrypt support and the socket itself is a Conscrypt socket.
 */
package app.calendar.platform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platforms.PlatformCheck;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override // app.calendar.platform.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        // The socket is ignored, and each call returns a new adapter.
        return new ConscryptSocketAdapter();
    }

    @Override // app.calendar.platform.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return PlatformCheck.isConscryptSupported() && Conscrypt.isConscrypt(sslSocket);
    }
}
