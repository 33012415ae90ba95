package app.ui.listeners;

import fxc.dev.app.dialogs.ManageEventTypesOwner;
import fxc.dev.app.models.EventType;

import app.compat.i_2;
import app.compat.l0_2;

import oc.k_2;

/**
 * Closes the dialog, then reports the owner's selected event type. selectedEventType must be
 * non-null by the time this runs.
 */
public final class DismissAndSelectRunnable implements Runnable {
    public final i_2 dialog;
    public final ManageEventTypesOwner owner;

    public DismissAndSelectRunnable(i_2 registry, ManageEventTypesOwner manageEventTypesOwner) {
        this.dialog = registry;
        this.owner = manageEventTypesOwner;
    }

    @Override
    public final void run() {
        l0_2 registry = this.dialog;
        k_2.v("$dialog", registry);
        ManageEventTypesOwner eventTypesOwner = this.owner;
        k_2.v("this$0", eventTypesOwner);
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        registry.dismiss();
        EventType eventType = eventTypesOwner.selectedEventType;
        k_2.s(eventType);
        eventTypesOwner.onEventTypeSelected.invoke(eventType);
    }
}
