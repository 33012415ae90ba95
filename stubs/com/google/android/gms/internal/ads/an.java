// Stands in for Google Mobile Ads' internal query-info generator (no network: the query is built locally).
package com.google.android.gms.internal.ads;

import adquery.QueryInfoCallback;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the query info for one ad request and hands it to the callback.
 */
public final class an {
    private final Context context;
    private final AdFormat format;
    private final Object request;
    private final String adUnitId;

    public an(Context context, AdFormat format, Object request, String adUnitId, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.adUnitId = adUnitId;
    }

    public void P(QueryInfoCallback callback) {
        try {
            JSONObject query = new JSONObject();
            query.put("format", format.name());
            query.put("package", context.getPackageName());
            query.put("adUnitId", adUnitId == null ? JSONObject.NULL : adUnitId);
            query.put("request", request == null ? JSONObject.NULL : String.valueOf(request));
            callback.onSuccess(query.toString());
        } catch (JSONException e) {
            callback.onFailure(e.getMessage());
        }
    }
}
