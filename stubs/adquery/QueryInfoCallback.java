// Stands in for Google Mobile Ads QueryInfoCallback.
package adquery;

/**
 * Receives the query info generated for an ad request, or the reason it failed.
 */
public abstract class QueryInfoCallback {
    public abstract void onSuccess(String queryInfo);

    public abstract void onFailure(String error);
}
