/*
 * Holds settings for building image-loading components, such as the engine, pools, caches,
 * executors and factories. These fields are null until assigned. Each instance creates its own
 * ArrayMap and ExperimentsBuilder, and the constructor sets l and m.
 */
package com.bumptech.glide;

import androidx.lifecycle.ExperimentsBuilder;

import app.compat.ObjectAdapter;

import java.util.List;

public final class GlideSettings {
    public com.bumptech.glide.load.engine.Engine c;
    public com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool d;
    public com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool e;
    public com.bumptech.glide.load.engine.cache.MemoryCache f;
    public com.bumptech.glide.load.engine.executor.GlideExecutor g;
    public com.bumptech.glide.load.engine.executor.GlideExecutor h;
    public com.bumptech.glide.load.engine.cache.DiskCache.Factory i;
    public com.bumptech.glide.load.engine.cache.MemorySizeCalculator j;
    public com.bumptech.glide.manager.ConnectivityMonitorFactory k;
    public com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory n;
    public com.bumptech.glide.load.engine.executor.GlideExecutor o;
    public List p;
    public final androidx.collection.ArrayMap a = new androidx.collection.ArrayMap();
    /**
     * A LookupTable built from this builder copies its map, so later changes here do not reach
     * that table.
     */
    public final ExperimentsBuilder b = new ExperimentsBuilder(1);
    public final int l;
    public final ObjectAdapter m;

    public GlideSettings() {
        l = 4;
        // Passes this before construction ends, so the adapter sees a settings object whose
        // assignable fields are all still null.
        m = new ObjectAdapter(10, this);
    }
}
