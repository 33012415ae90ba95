/*
 * Contract for per-socket TLS helpers: test a socket, set its ALPN protocols and read back the
 * negotiated protocol.
 */
package app.calendar.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported(SSLSocket sslSocket);

    void setProtocols(SSLSocket sslSocket, String hostname, List list);

    boolean supportsAlpn();
}
