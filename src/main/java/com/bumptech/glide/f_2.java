package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import app.compat.ObjectAdapter;

import java.util.List;
import java.util.Map;

/**
 * Wraps the application context rather than the given one, so callers passing an activity do not
 * keep it alive.
 */
public final class f_2 extends ContextWrapper {
    public static final a_2 k = new a_2();
    public v6.e_2 j;
    public final j6.h_2 a;
    public final se.j_2 c;
    public final ObjectAdapter d;
    public final List e;
    public final Map f;
    public final i6.o_2 g;
    public final g_2 h;
    public final int i;
    public final com.google.android.gms.common.g_2 b;

    public f_2(Context context, j6.h_2 a, i_2 source, se.j_2 c, ObjectAdapter d, u.f_2 f, List e, i6.o_2 g, g_2 h, int i) {
        super(context.getApplicationContext());
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.b = new com.google.android.gms.common.g_2(source);
    }

    /**
     * Synchronized so concurrent first calls all get the single instance stored in j.
     */
    public final synchronized v6.e_2 a() {
        if (j == null) {
            // Fails fast with a null check on d before the options are built.
            d.getClass();
            v6.e_2 options = new v6.e_2();
            options.Z = true;
            j = options;
        }
        return j;
    }

    /**
     * The cast assumes the wrapped source always produces an h_2.
     */
    public final h_2 b() {
        return (h_2) b.b();
    }
}
