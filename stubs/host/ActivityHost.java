// Stands in for a library's activity host (obfuscated, library unknown): holds the host state.
package host;

public final class ActivityHost {
    public final HostState hostState = new HostState();
}
