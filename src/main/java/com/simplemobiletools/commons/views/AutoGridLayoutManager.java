package com.simplemobiletools.commons.views;

import androidx.recyclerview.widget.m1_2;
import androidx.recyclerview.widget.s1_2;

public final class AutoGridLayoutManager extends MyGridLayoutManager {
    @Override
    public final void e0(m1_2 recycler, s1_2 state) {
        // Only delegates, so layout behaves exactly as in MyGridLayoutManager.
        super.e0(recycler, state);
    }

    protected AutoGridLayoutManager() {
        super(null, null, 0, 0);
    }
}
