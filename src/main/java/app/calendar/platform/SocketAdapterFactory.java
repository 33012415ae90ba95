/*
 * Pairs a socket test with the creation of an adapter for sockets that pass it.
 */
package app.calendar.platform;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    SocketAdapter createAdapter(SSLSocket sslSocket);

    boolean matchesSocket(SSLSocket sslSocket);
}
