package app.ui.listeners;

import android.view.View;

import app.binding.RepeatOptionsBinding;

import oc.k_2;

/**
 * Toggles one repeat option. Index 0 toggles the first, 1 the second, and any other value the
 * third.
 */
public final class ToggleOnClickListener implements View.OnClickListener {
    public final RepeatOptionsBinding target;
    public final int index;

    public ToggleOnClickListener(RepeatOptionsBinding repeatOptionsBinding, int i) {
        this.index = i;
        this.target = repeatOptionsBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                k_2.v("$this_apply", target);
                target.firstOption.toggle();
                return;
            case 1:
                k_2.v("$this_apply", target);
                target.secondOption.toggle();
                return;
            default:
                k_2.v("$this_apply", target);
                target.thirdOption.toggle();
                return;
        }
    }
}
