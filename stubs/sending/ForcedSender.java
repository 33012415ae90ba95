// Stands in for Firebase datatransport's ForcedSender: the transport whose events it sends at once.
package sending;

import transport.TransportImpl;

public final class ForcedSender {
    public final TransportImpl transport;

    public ForcedSender(TransportImpl transport) {
        this.transport = transport;
    }
}
