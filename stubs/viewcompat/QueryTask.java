// Stands in for Google Mobile Ads' background query-info runnable.
package viewcompat;

import adquery.QueryInfoCallback;

import adrequest.AdRequestData;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.an;

/**
 * Generates the query info for one request off the main thread.
 */
public final class QueryTask implements Runnable {
    private final Context context;
    private final AdFormat format;
    private final AdRequestData request;
    private final String adUnitId;
    private final QueryInfoCallback callback;
    private final int kind;

    public QueryTask(Context context, AdFormat format, AdRequestData request, String adUnitId, QueryInfoCallback callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new an(context, format, request == null ? null : request.internalRequest, adUnitId, kind).P(callback);
    }
}
