/*
 * Checks the OkHttp socket adapters against real TLS sockets, created but never connected, from a
 * Conscrypt provider and from the JDK's SunJSSE provider. Class setup takes Conscrypt out of the
 * JVM provider list, and teardown puts it back at its old position so that other test classes in
 * the same JVM find the list as before. Adapters are driven directly, and results are read back
 * through Conscrypt's static getters, the socket's own parameters or reflection.
 */
package app.calendar.platform;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.conscrypt.Conscrypt;
import org.conscrypt.OpenSSLSocketImpl;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Conscrypt socket adapters on real sockets: Conscrypt's and the JDK's own. */
public class SocketAdapterTest {
    /**
     * HTTP/1.0 sits in the middle of the list, so the tests show that it is dropped while the
     * order of the others is kept.
     */
    private static final List<Protocol> PROTOCOLS = Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_0, Protocol.HTTP_1_1);

    private static Provider installed;
    /**
     * This is a position as counted by Security.insertProviderAt, which starts at 1; it stays 0
     * when Conscrypt was not installed.
     */
    private static int installedAt;

    /** A Robolectric test run before puts Conscrypt first among the JVM's providers; the JDK's TLS needs its own. */
    @BeforeClass
    public static void jdkProvidersFirst() {
        installed = Security.getProvider("Conscrypt");
        // indexOf counts from zero and insertProviderAt from one, hence the +1; removing a
        // provider that is absent does nothing.
        installedAt = Arrays.asList(Security.getProviders()).indexOf(installed) + 1;
        Security.removeProvider("Conscrypt");
    }

    @AfterClass
    public static void restoreProviders() {
        // Nothing is reinserted when Conscrypt was absent at setup.
        if (installed != null) Security.insertProviderAt(installed, installedAt);
    }

    private static SSLSocket conscryptSocket() throws Exception {
        // A fresh Conscrypt provider instance is passed directly, so these sockets do not depend
        // on the global list changed above.
        SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
        // Null arguments select the default key managers, trust managers and random source; no
        // handshake ever happens on these sockets.
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    private static SSLSocket jdkSocket() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(null, null, null);
        return (SSLSocket) context.getSocketFactory().createSocket();
    }

    /** Conscrypt has no getter for it: its engine's parameters hold the flag. */
    private static boolean sessionTickets(SSLSocket socket) throws Exception {
        Object parameters = field(field(socket, "engine"), "sslParameters");
        return (Boolean) field(parameters, "useSessionTickets");
    }

    /**
     * Looks up a field declared on the object's own runtime class; inherited fields are not found
     * this way.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * matchesSocket accepts the Conscrypt socket, and setProtocols turns session tickets on and
     * sets ALPN; before any handshake no protocol is selected.
     */
    @Test
    public void conscryptAdapterSetsAlpnOnConscryptSocketsOnly() throws Exception {
        SSLSocket socket = conscryptSocket();
        SocketAdapterFactory factory = ConscryptSocketAdapter.factory;
        assertTrue(factory.matchesSocket(socket));
        SocketAdapter adapter = factory.createAdapter(socket);
        assertTrue(adapter.supportsAlpn());
        assertFalse(sessionTickets(socket));
        adapter.setProtocols(socket, "example.com", PROTOCOLS);
        assertTrue(sessionTickets(socket));
        // HTTP/1.0 has no ALPN name and is left out.
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(socket));
        assertNull(adapter.getSelectedProtocol(socket));

        // On a JDK socket the same adapter leaves ALPN unset and reports no selected protocol
        // rather than failing.
        SSLSocket plain = jdkSocket();
        assertFalse(factory.matchesSocket(plain));
        adapter.setProtocols(plain, "example.com", PROTOCOLS);
        assertEquals(0, plain.getSSLParameters().getApplicationProtocols().length);
        assertNull(adapter.getSelectedProtocol(plain));
        try {
            // A null protocol list is not tolerated and throws NullPointerException.
            adapter.setProtocols(socket, "example.com", null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    /**
     * The counting factory records every createAdapter call, so the test can see when the delegate
     * is made.
     */
    @Test
    public void delegatingAdapterMakesItsDelegateOnceForTheFirstMatchingSocket() throws Exception {
        int[] made = new int[1];
        SocketAdapterFactory counting = new SocketAdapterFactory() {
            @Override
            public SocketAdapter createAdapter(SSLSocket sslSocket) {
                made[0]++;
                return ConscryptSocketAdapter.factory.createAdapter(sslSocket);
            }

            @Override
            public boolean matchesSocket(SSLSocket sslSocket) {
                return ConscryptSocketAdapter.factory.matchesSocket(sslSocket);
            }
        };
        DelegatingSocketAdapter adapter = new DelegatingSocketAdapter(counting);
        SSLSocket plain = jdkSocket();
        // A socket that the factory rejects creates no delegate, is reported as unsupported and
        // yields no selected protocol.
        adapter.setProtocols(plain, null, PROTOCOLS);
        assertNull(adapter.getSelectedProtocol(plain));
        assertEquals(0, made[0]);
        assertFalse(adapter.isSupported(plain));

        SSLSocket first = conscryptSocket();
        SSLSocket second = conscryptSocket();
        adapter.setProtocols(first, null, PROTOCOLS);
        adapter.setProtocols(second, null, Arrays.asList(Protocol.HTTP_1_1));
        assertNull(adapter.getSelectedProtocol(second));
        // Two matching sockets cause one creation, so the delegate made for the first is reused
        // for the second, yet each socket keeps its own protocol list.
        assertEquals(1, made[0]);
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(first));
        assertArrayEquals(new String[] {"http/1.1"}, Conscrypt.getApplicationProtocols(second));
    }

    @Test
    public void standardAdapterReachesTheSocketClassMethods() throws Exception {
        SSLSocket socket = conscryptSocket();
        // OpenSSLSocketImpl is the socket class to match, which the Conscrypt socket is and the
        // JDK one is not; the other two classes are given as Object.class.
        StandardAndroidSocketAdapter adapter = new StandardAndroidSocketAdapter(OpenSSLSocketImpl.class, Object.class, Object.class);
        assertTrue(adapter.isSupported(socket));
        assertFalse(adapter.isSupported(jdkSocket()));
        adapter.setProtocols(socket, "example.com", PROTOCOLS);
        assertArrayEquals(new String[] {"h2", "http/1.1"}, Conscrypt.getApplicationProtocols(socket));
        // Besides setting ALPN, setProtocols stores the host name on the socket.
        assertEquals("example.com", ((OpenSSLSocketImpl) socket).getHostname());
        assertNull(adapter.getSelectedProtocol(socket));
    }
}
