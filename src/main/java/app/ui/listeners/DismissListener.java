/*
 * Reports every dismissal of the event-type dialog to its owner as a null result. This keeps it
 * apart from the 0, 1 or 2 that IndexClickListener sends for a button press.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import fxc.dev.app.dialogs.EventTypeDialogOwner;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final EventTypeDialogOwner owner;

    public DismissListener(EventTypeDialogOwner eventTypeDialogOwner) {
        this.owner = eventTypeDialogOwner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EventTypeDialogOwner eventTypeDialogOwner = owner;
        Intrinsics.checkNotNullParameter(eventTypeDialogOwner, "this$0");
        eventTypeDialogOwner.onResult(null);
    }
}
