package app.calendar.platform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platforms.PlatformCheck;
import platforms.PlatformFlags;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override // app.calendar.platform.SocketAdapterFactory
    public final SocketAdapter createAdapter(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }

    @Override // app.calendar.platform.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean unusedFlag = PlatformFlags.conscryptSupported;
        return PlatformCheck.isConscryptSupported() && Conscrypt.isConscrypt(sslSocket);
    }
}
