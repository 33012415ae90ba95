// Stands in for Google Mobile Ads AdRequest (its internal request parcel).
package adrequest;

/**
 * An ad request; internalRequest is what the ads client sends on.
 */
public final class AdRequestData {
    public final Object internalRequest;

    public AdRequestData(Object internalRequest) {
        this.internalRequest = internalRequest;
    }
}
