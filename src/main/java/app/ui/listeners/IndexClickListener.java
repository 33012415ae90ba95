/*
 * Turns a click on one of three choices in the event-type dialog into a call to the owner's
 * onResult with 0, 1 or 2.
 */
package app.ui.listeners;

import android.view.View;

import fxc.dev.app.dialogs.EventTypeDialogOwner;

import kotlin.jvm.internal.Intrinsics;

public final class IndexClickListener implements View.OnClickListener {
    public final EventTypeDialogOwner owner;
    public final int index;

    public IndexClickListener(EventTypeDialogOwner eventTypeDialogOwner, int i) {
        this.index = i;
        this.owner = eventTypeDialogOwner;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 pass through unchanged; any other value, such as 5 or -1, is reported as
        // 2.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onResult(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onResult(1);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onResult(2);
                return;
        }
    }
}
