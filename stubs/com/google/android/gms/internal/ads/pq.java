// Stands in for Google Mobile Ads' internal background executor holder.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executors of the ads client.
 */
public final class pq {
    public static final Executor b = Executors.newCachedThreadPool();
}
