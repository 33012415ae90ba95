/*
 * Dismisses the event-type dialog, then passes the owner's selected event type to its
 * onEventTypeSelected callback.
 */
package app.ui.listeners;

import fxc.dev.app.dialogs.ManageEventTypesOwner;
import fxc.dev.app.models.EventType;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndSelectRunnable implements Runnable {
    public final AlertDialog dialog;
    public final ManageEventTypesOwner owner;

    public DismissAndSelectRunnable(AlertDialog dialog, ManageEventTypesOwner manageEventTypesOwner) {
        this.dialog = dialog;
        this.owner = manageEventTypesOwner;
    }

    @Override
    public final void run() {
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ManageEventTypesOwner eventTypesOwner = this.owner;
        Intrinsics.checkNotNullParameter(eventTypesOwner, "this$0");
        dialog.dismiss();
        EventType eventType = eventTypesOwner.selectedEventType;
        // selectedEventType must be set before this runs. If it is null, the check throws after
        // the dialog has already closed, and the callback never runs.
        Intrinsics.checkNotNull(eventType);
        eventTypesOwner.onEventTypeSelected.invoke(eventType);
    }
}
