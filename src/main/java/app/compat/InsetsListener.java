package app.compat;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import collections.CollectionSizes;
import graphics.InsetValues;
import keyframes.Keyframe;
import keyframes.KeyframeData;
import keyframes.KeyframeSource;
import keyframes.Keyframes;
import objects.Equality;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import viewcompat.InsetsBuilderImpl;
import viewcompat.InsetsImpl;
import viewcompat.InsetsState;
import viewcompat.OnInsetsListener;
import viewcompat.SystemWindows;
import viewcompat.ViewHelper;

public final class InsetsListener
implements OnInsetsListener, Keyframes {

    public final int type;

    final Object target;

    public InsetsListener(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    public InsetsListener(Keyframe keyframe) {
        this.type = 2;
        this.target = keyframe;
    }

    /**
     * Builds one keyframe per source index from 0 to size - 1, all sharing the two given values;
     * an empty source gives an empty list.
     */
    public InsetsListener(float firstValue, float secondValue, KeyframeSource keyframeSource) {
        this.type = 0;
        IntSpan span = com.bumptech.glide.c_2.h1(0, keyframeSource.size());
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(span, 10));
        Iterator iterator = ((Iterable) span).iterator();
        while (((IntSpanIterator) iterator).hasNext()) {
            int index = ((IntSpanIterator) iterator).nextInt();
            list.add(new KeyframeData(firstValue, secondValue, keyframeSource.valueAt(index)));
        }
        this.target = list;
    }

    public InsetsListener(float firstValue, float secondValue) {
        this.type = 1;
        // Single keyframe with a fixed third value of 0.01.
        this.target = new KeyframeData(firstValue, secondValue, 0.01f);
    }

    @Override
    public final InsetsState onApplyInsets(View view, InsetsState insets) {
        int type = this.type;
        InsetsState appliedInsets = null;
        Object target = this.target;
        switch (type) {
            case 0: {
                int top = insets.getTop();
                // Insets are rebuilt only when the adjusted top differs, keeping the left, right
                // and bottom values unchanged.
                int adjustedTop = ((PopupHost) target).adjustTopInset(insets, null);
                if (top != adjustedTop) {
                    int left = insets.getLeft();
                    int right = insets.getRight();
                    int bottom = insets.getBottom();
                    WindowInsetsBuilder builder = new WindowInsetsBuilder(insets);
                    InsetValues values = InsetValues.of(left, adjustedTop, right, bottom);
                    ((InsetsBuilderImpl) builder.impl).setSystemInsets(values);
                    insets = builder.build();
                }
                return ViewHelper.applyInsets(view, insets);
            }
            case 1: {
                CoordinatorLayout layout = (CoordinatorLayout) target;
                // Work is skipped when the insets are equal to the stored ones, avoiding repeated
                // layout passes.
                if (!Equality.equal(layout.T, insets)) {
                    layout.T = insets;
                    boolean hasTopInset = insets.getTop() > 0;
                    layout.U = hasTopInset;
                    // Drawing stays enabled while there is a top inset or a background to paint.
                    layout.setWillNotDraw(!(hasTopInset || layout.getBackground() != null));
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = layout.getChildAt(i);
                            WeakHashMap viewMap = ViewHelper.viewMap;
                            if (SystemWindows.fitsSystemWindows(childAt)
                                    && ((androidx.coordinatorlayout.widget.e_2) childAt.getLayoutParams()).a != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                return insets;
            }
            default: {
                AppBarLayout layout = (AppBarLayout) target;
                layout.getClass();
                WeakHashMap viewMap = ViewHelper.viewMap;
                // Insets are stored only when the bar fits system windows; otherwise null is
                // stored.
                if (SystemWindows.fitsSystemWindows(layout)) {
                    appliedInsets = insets;
                }
                if (!Equality.equal(layout.M, appliedInsets)) {
                    layout.M = appliedInsets;
                    layout.setWillNotDraw(!(layout.d0 != null && layout.getTopInset() > 0));
                    layout.requestLayout();
                }
                return insets;
            }
        }
    }

    /**
     * type 0 indexes the list, type 1 returns its single keyframe for any index, and other types
     * return the stored keyframe.
     */
    @Override
    public final Keyframe get(int i) {
        Object target = this.target;
        int type = this.type;
        switch (type) {
            case 0: {
                KeyframeData data;
                switch (type) {
                    case 0:
                        data = (KeyframeData) ((List) target).get(i);
                        break;
                    default:
                        data = (KeyframeData) target;
                        break;
                }
                return data;
            }
            case 1: {
                KeyframeData data;
                switch (type) {
                    case 0:
                        data = (KeyframeData) ((List) target).get(i);
                        break;
                    default:
                        data = (KeyframeData) target;
                        break;
                }
                return data;
            }
            default:
                return (Keyframe) target;
        }
    }
}
