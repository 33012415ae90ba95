/*
 * Toggles one of three options in a repeat-options binding, chosen by index: 0 the first option, 1
 * the second, and any other value the third.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.RepeatOptionsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleOnClickListener implements View.OnClickListener {
    public final RepeatOptionsBinding target;
    public final int index;

    public ToggleOnClickListener(RepeatOptionsBinding repeatOptionsBinding, int i) {
        this.index = i;
        this.target = repeatOptionsBinding;
    }

    @Override
    public final void onClick(View view) {
        // The default branch takes every index other than 0 and 1, so an index such as -1 toggles
        // the third option and does not fail.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                target.firstOption.toggle();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                target.secondOption.toggle();
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                target.thirdOption.toggle();
                return;
        }
    }
}
