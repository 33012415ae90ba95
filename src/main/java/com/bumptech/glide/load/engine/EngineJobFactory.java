package com.bumptech.glide.load.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/** Makes engine jobs: the four executors, the job and resource listeners, and the job pool. */
public final class EngineJobFactory {
    public final GlideExecutor a, b, c, d;
    public final i6.r_2 e;
    public final i6.t_2 f;
    public final Pools.Pool g;

    public EngineJobFactory(GlideExecutor a, GlideExecutor b, GlideExecutor c, GlideExecutor d, i6.r_2 e, i6.t_2 f, Pools.Pool g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
