/*
 * Defers the choice of a concrete adapter until a socket the factory accepts arrives. The two
 * per-socket methods create the delegate lazily under the object's lock and then call it outside
 * the lock. Until then, rejected sockets get null or no action.
 */
package app.calendar.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {
    /**
     * Stays null until the first matching socket. Once set, it is reused for all later sockets,
     * and they are not checked against the factory again.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    @Override // app.calendar.platform.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter delegate;
        synchronized (this) {
            // The check and the creation share one synchronized block, so concurrent first calls
            // create only one delegate.
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            delegate = this.delegate;
        }
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override // app.calendar.platform.SocketAdapter
    public final boolean isSupported(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override // app.calendar.platform.SocketAdapter
    public final void setProtocols(SSLSocket sslSocket, String hostname, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter delegate;
        synchronized (this) {
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            delegate = this.delegate;
        }
        if (delegate != null) {
            delegate.setProtocols(sslSocket, hostname, list);
        }
    }

    @Override // app.calendar.platform.SocketAdapter
    public final boolean supportsAlpn() {
        // Always true, whether or not a delegate exists yet.
        return true;
    }
}
