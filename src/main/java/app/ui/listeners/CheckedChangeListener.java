/*
 * Copies every checked-state change of a compound button into the owner's checked field, so the
 * owner can read the latest value later without asking the view.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedStateOwner owner;

    public CheckedChangeListener(CheckedStateOwner checkedStateOwner) {
        this.owner = checkedStateOwner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckedStateOwner checkedStateOwner = owner;
        Intrinsics.checkNotNullParameter(checkedStateOwner, "this$0");
        checkedStateOwner.checked = z;
    }
}
