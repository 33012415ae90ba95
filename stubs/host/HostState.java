// Stands in for a library's host state (obfuscated, library unknown): its callback list, made on the first registration.
package host;

public final class HostState {
    public HandlerList callbacks;
}
