package app.ui.listeners;

import android.widget.CompoundButton;

import oc.k_2;

/**
 * Copies the button's checked state into owner.checked on every change.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedStateOwner owner;

    public CheckedChangeListener(CheckedStateOwner checkedStateOwner) {
        this.owner = checkedStateOwner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckedStateOwner checkedStateOwner = owner;
        k_2.v("this$0", checkedStateOwner);
        checkedStateOwner.checked = z;
    }
}
