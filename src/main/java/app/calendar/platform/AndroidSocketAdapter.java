package app.calendar.platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

/**
 * OkHttp's adapter for sockets of one class that carry Conscrypt's own methods (session tickets,
 * host name, ALPN), reached by reflection.
 */
public class AndroidSocketAdapter implements SocketAdapter {
    public final Class<?> socketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public AndroidSocketAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
        try {
            // All four methods are looked up here, so a class lacking any one fails construction,
            // not a later handshake.
            setUseSessionTickets = socketClass.getMethod("setUseSessionTickets", boolean.class);
            setHostname = socketClass.getMethod("setHostname", String.class);
            getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
            setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(socketClass.getName() + " has no ALPN methods", e);
        }
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return socketClass.isInstance(sslSocket);
    }

    @Override
    public boolean supportsAlpn() {
        return true;
    }

    @Override
    public void setProtocols(SSLSocket sslSocket, String hostname, List list) {
        // Sockets of other classes are left untouched.
        if (!isSupported(sslSocket)) return;
        try {
            // Session tickets are turned on for every supported socket, before the host name and
            // ALPN list.
            setUseSessionTickets.invoke(sslSocket, true);
            // A null hostname skips only this call; tickets and ALPN are still set.
            if (hostname != null) setHostname.invoke(sslSocket, hostname);
            // Encoded as length-prefixed names, e.g. ["h2"] becomes the bytes 2, 'h', '2'.
            setAlpnProtocols.invoke(sslSocket, (Object) Platform.Companion.concatLengthPrefixed(list));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        if (!isSupported(sslSocket)) return null;
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(sslSocket);
            // Null when no protocol was chosen; the bytes are read as UTF-8.
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new AssertionError(e);
        }
    }
}
