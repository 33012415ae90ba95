/*
 * Switch whose track is a StateListDrawable of two SolidTrackDrawables, one shown when checked and
 * one when unchecked. The constructor builds both from default colors. setTrackDrawable(int) later
 * replaces only the checked one and reuses the unchecked drawable made in the constructor.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

import wd.SolidTrackDrawable;

public final class CustomSwitchView extends SwitchCompat {
    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
    }

    /**
     * This overload takes a color, not a drawable, and ends by calling SwitchCompat's drawable
     * version with a new state list.
     */
    public final void setTrackDrawable(int _mainColor) {
        this.checkedColor = _mainColor;
        this.checkedDrawable = new SolidTrackDrawable(this.checkedColor);
        StateListDrawable stateDrawable = new StateListDrawable();
        this.checkedDrawable = new SolidTrackDrawable(this.checkedColor);
        // The negated state matches the unchecked state.
        stateDrawable.addState(new int[]{android.R.attr.state_checked}, this.checkedDrawable);
        stateDrawable.addState(new int[]{-android.R.attr.state_checked}, this.uncheckedDrawable);
        setTrackDrawable(stateDrawable);
    }

    public CustomSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
        int uncheckedColor = Color.parseColor("#838383");
        // checkedColor already holds its field default here, because field initializers run after
        // super returns and before this line.
        this.checkedDrawable = new SolidTrackDrawable(this.checkedColor);
        this.uncheckedDrawable = new SolidTrackDrawable(uncheckedColor);
        StateListDrawable stateDrawable = new StateListDrawable();
        // A state list picks the first matching entry, and the checked entry is listed first.
        stateDrawable.addState(new int[]{android.R.attr.state_checked}, this.checkedDrawable);
        stateDrawable.addState(new int[]{-android.R.attr.state_checked}, this.uncheckedDrawable);
        setTrackDrawable(stateDrawable);
    }

    public int checkedColor = Color.parseColor("#3370ED");
    public SolidTrackDrawable checkedDrawable;
    public SolidTrackDrawable uncheckedDrawable;
}
