package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/**
 * The behaviour's package-private drag helper, state and state setter that the settle step uses.
 */
public final class SheetInternals {
    /**
     * These accessors must stay in this package to reach the behaviour's package-private members.
     */
    public static ViewDragHelper dragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }

    public static int state(BottomSheetBehavior behavior) {
        return behavior.state;
    }

    /**
     * Goes through setStateInternal, not the field, so that method's own work on a change still
     * runs.
     */
    public static void setState(BottomSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
