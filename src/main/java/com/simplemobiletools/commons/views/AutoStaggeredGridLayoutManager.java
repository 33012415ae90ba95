package com.simplemobiletools.commons.views;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.m1_2;
import androidx.recyclerview.widget.s1_2;

public final class AutoStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    @Override
    public final boolean D0() {
        return false;
    }

    @Override
    public final void e0(m1_2 recycler, s1_2 state) {
        // Lays out by calling W0 with true directly instead of going through the parent's e0.
        W0(recycler, state, true);
    }

    protected AutoStaggeredGridLayoutManager() {
        super(null, null, 0, 0);
    }
}
