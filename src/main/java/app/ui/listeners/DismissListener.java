package app.ui.listeners;

import android.content.DialogInterface;

import fxc.dev.app.dialogs.EventTypeDialogOwner;

import oc.k_2;

/**
 * Every dismissal reports null to the owner's onResult, so that method must accept null.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final EventTypeDialogOwner owner;

    public DismissListener(EventTypeDialogOwner eventTypeDialogOwner) {
        this.owner = eventTypeDialogOwner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EventTypeDialogOwner eventTypeDialogOwner = owner;
        k_2.v("this$0", eventTypeDialogOwner);
        eventTypeDialogOwner.onResult(null);
    }
}
