/*
 * Plays two roles selected by the type field. As a window-insets listener it adjusts or records
 * insets for a popup host, a CoordinatorLayout or an AppBarLayout. As a Keyframes source it
 * returns keyframe data by index. Both roles reuse the same type numbers, so the constructor
 * decides what target holds. The keyframe constructors store a list, a single KeyframeData or a
 * Keyframe, while the (int, Object) constructor stores a host or layout for inset handling.
 */
package app.compat;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import keyframes.Keyframe;
import keyframes.KeyframeData;
import keyframes.KeyframeSource;
import keyframes.Keyframes;
import viewcompat.ViewHelper;

public final class InsetsListener
implements OnApplyWindowInsetsListener, Keyframes {

    public final int type;

    /**
     * Holds a PopupHost, a layout, a KeyframeData list, a single KeyframeData or a Keyframe,
     * depending on type.
     */
    final Object target;

    public InsetsListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public InsetsListener(Keyframe keyframe) {
        this.type = 2;
        this.target = keyframe;
    }

    /**
     * Builds one KeyframeData for each index the range yields, pairing both given values with the
     * source's value at that index.
     */
    public InsetsListener(float firstValue, float secondValue, KeyframeSource keyframeSource) {
        this.type = 0;
        IntRange span = com.bumptech.glide.AdsManager.range(0, keyframeSource.size());
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(span, 10));
        Iterator iterator = ((Iterable) span).iterator();
        while (((IntIterator) iterator).hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            list.add(new KeyframeData(firstValue, secondValue, keyframeSource.valueAt(index)));
        }
        this.target = list;
    }

    public InsetsListener(float firstValue, float secondValue) {
        this.type = 1;
        this.target = new KeyframeData(firstValue, secondValue, 0.01f);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int type = this.type;
        WindowInsetsCompat appliedInsets = null;
        Object target = this.target;
        switch (type) {
            case 0: {
                // Only the top inset is replaced by the host's adjusted value, and left, right and
                // bottom are kept. For example, a top of 63 adjusted to 0 yields new insets with
                // top 0; equal values reuse the original insets.
                int top = insets.getSystemWindowInsetTop();
                int adjustedTop = ((PopupHost) target).adjustTopInset(insets, null);
                if (top != adjustedTop) {
                    int left = insets.getSystemWindowInsetLeft();
                    int right = insets.getSystemWindowInsetRight();
                    int bottom = insets.getSystemWindowInsetBottom();
                    WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
                    Insets values = Insets.of(left, adjustedTop, right, bottom);
                    builder.setSystemWindowInsets(values);
                    insets = builder.build();
                }
                return ViewHelper.applyInsets(view, insets);
            }
            case 1: {
                CoordinatorLayout layout = (CoordinatorLayout) target;
                // Work happens only when the insets differ from the stored ones, so repeated
                // dispatches of equal insets do not request layout again.
                if (!ObjectsCompat.equals(layout.getLastWindowInsets(), insets)) {
                    ViewHelper.setHiddenField(layout, CoordinatorLayout.class, "mLastInsets", insets);
                    boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                    // The status bar background is drawn only for a positive top inset. The layout
                    // skips drawing unless it has that background or a background of its own.
                    ViewHelper.setHiddenField(layout, CoordinatorLayout.class, "mDrawStatusBarBackground", hasTopInset);
                    layout.setWillNotDraw(!(hasTopInset || layout.getBackground() != null));
                    if (!insets.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = layout.getChildAt(i);
                            WeakHashMap viewMap = ViewHelper.viewMap;
                            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                            // Each fitting child's behavior gets the insets in turn until one
                            // consumes them.
                            if (ViewCompat.getFitsSystemWindows(childAt) && behavior != null
                                    && (insets = behavior.onApplyWindowInsets(layout, childAt, insets)).isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                // Returns whatever the children's behaviors left, which may already be consumed.
                return insets;
            }
            default: {
                AppBarLayout layout = (AppBarLayout) target;
                layout.getClass();
                WeakHashMap viewMap = ViewHelper.viewMap;
                // Insets are remembered only when the bar fits system windows; otherwise null is
                // stored and the top inset counts as 0.
                if (ViewCompat.getFitsSystemWindows(layout)) {
                    appliedInsets = insets;
                }
                if (!ObjectsCompat.equals(ViewHelper.getHiddenField(layout, AppBarLayout.class, "lastInsets"), appliedInsets)) {
                    ViewHelper.setHiddenField(layout, AppBarLayout.class, "lastInsets", appliedInsets);
                    int topInset = appliedInsets != null ? appliedInsets.getSystemWindowInsetTop() : 0;
                    // Drawing is needed only when a status bar foreground sits over a positive top
                    // inset.
                    layout.setWillNotDraw(!(layout.getStatusBarForeground() != null && topInset > 0));
                    layout.requestLayout();
                }
                // The listener hands back the insets it received, unchanged.
                return insets;
            }
        }
    }

    /**
     * Type 0 returns list entry i and throws for an index outside the list. Type 1 returns its
     * single KeyframeData whatever i is. Other types return the stored Keyframe.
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
