// Stands in for Firebase Performance's session proto: the session id.
package pc;

public final class u_2 {
    public final String sessionId;

    public u_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
