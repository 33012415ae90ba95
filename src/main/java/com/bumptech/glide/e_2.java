package com.bumptech.glide;

import androidx.lifecycle.k0;

import com.google.android.gms.internal.measurement.f5_2;

import app.compat.ObjectAdapter;

import java.util.List;

/**
 * Mutable holder of settings; most fields start null and are filled by whatever configures it.
 */
public final class e_2 {
    public i6.o_2 c;
    public j6.d_2 d;
    public j6.h_2 e;
    public k6.f_2 f;
    public l6.e_2 g;
    public l6.e_2 h;
    public k6.e_2 i;
    public f5_2 j;
    public k5.o_2 k;
    public k5.o_2 n;
    public l6.e_2 o;
    public List p;
    public final u.f_2 a = new u.f_2();
    public final k0 b = new k0(1);
    public final int l;
    public final ObjectAdapter m;

    /**
     * The constructor fixes l at 4 and hands this instance to a new adapter built with 10.
     */
    public e_2() {
        l = 4;
        m = new ObjectAdapter(10, this);
    }
}
