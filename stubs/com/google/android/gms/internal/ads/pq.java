// Stand-in for Google Mobile Ads' internal executors: b runs work on the main thread, where load callbacks arrive.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class pq {
    public static final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);
}
