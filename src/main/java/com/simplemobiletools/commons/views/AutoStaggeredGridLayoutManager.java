/*
 * Staggered grid layout manager that keeps the parent's layout and constructor and changes only
 * one thing: it declines predictive item animations.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class AutoStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Returning false tells RecyclerView to skip the pre-layout pass used for predictive item
     * animations.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    public AutoStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
