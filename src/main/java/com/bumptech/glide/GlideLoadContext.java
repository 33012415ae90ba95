/*
 * Wraps the application context and holds the shared objects an image load draws on: an array
 * pool, a view target factory, a list, a map, an engine, a lookup table and an int. Default
 * request options and the registry are built lazily on first use. a() builds the options under the
 * instance lock, and b() goes through a memoizing supplier.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.util.GlideSuppliers;

import app.compat.ObjectAdapter;

import java.util.List;
import java.util.Map;

public final class GlideLoadContext extends ContextWrapper {
    /**
     * Static, so every instance returns the same transition options object.
     */
    public static final GenericTransitionOptions k = new GenericTransitionOptions();
    public com.bumptech.glide.request.RequestOptions j;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool a;
    public final com.bumptech.glide.request.target.ImageViewTargetFactory c;
    public final ObjectAdapter d;
    public final List e;
    public final Map f;
    public final com.bumptech.glide.load.engine.Engine g;
    public final LookupTable h;
    public final int i;
    public final GlideSuppliers.GlideSupplier<Registry> b;

    public GlideLoadContext(Context context, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool a, GlideSuppliers.GlideSupplier<Registry> source, com.bumptech.glide.request.target.ImageViewTargetFactory c, ObjectAdapter d, androidx.collection.ArrayMap f, List e, com.bumptech.glide.load.engine.Engine g, LookupTable h, int i) {
        // The base is the application context, not the context passed in, so the wrapper does not
        // keep the caller's context.
        super(context.getApplicationContext());
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        // Wrapping the source here means it runs at most on the first b() call, not in the
        // constructor.
        this.b = GlideSuppliers.memorize(source);
    }

    /**
     * Synchronized so concurrent first calls do not each build options; later calls return the
     * same locked instance.
     */
    public final synchronized com.bumptech.glide.request.RequestOptions a() {
        if (j == null) {
            // The defaults come from the factory d, locked so no caller changes them.
            j = d.buildOptions().lock();
        }
        return j;
    }

    /**
     * The registry, built by the source on first use and kept.
     */
    public final Registry b() {
        return b.get();
    }
}
