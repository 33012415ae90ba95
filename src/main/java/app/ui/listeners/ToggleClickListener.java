package app.ui.listeners;

import android.view.View;

import app.binding.EventTypeListBinding;

import oc.k_2;

/**
 * Toggles one option of the bound list. Index 0 toggles the first, 1 the second, and any other
 * value the third.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final EventTypeListBinding target;
    public final int index;

    public ToggleClickListener(EventTypeListBinding eventTypeListBinding, int i) {
        this.index = i;
        this.target = eventTypeListBinding;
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
