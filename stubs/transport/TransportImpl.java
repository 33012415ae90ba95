// Stands in for Firebase datatransport's TransportImpl: a transport bound to its context.
package transport;

public final class TransportImpl {
    public final TransportContextValue target;

    public TransportImpl(TransportContextValue target) {
        this.target = target;
    }
}
