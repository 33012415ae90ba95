package com.google.android.gms.common;

import com.bumptech.glide.i_2;

/** Hands on the value its source holds, read once and kept. */
public final class g_2 {
    private final i_2 source;
    private Object value;

    public g_2(i_2 source) {
        this.source = source;
    }

    public synchronized Object b() {
        if (value == null) {
            value = source.b;
        }
        return value;
    }
}
