package app.ui.listeners;

import android.view.View;

import fxc.dev.app.dialogs.EventTypeDialogOwner;

import oc.k_2;

/**
 * One listener class serves three buttons. Index 0 reports 0 and index 1 reports 1 to onResult.
 * Any other index reports 2.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final EventTypeDialogOwner owner;
    public final int index;

    public IndexClickListener(EventTypeDialogOwner eventTypeDialogOwner, int i) {
        this.index = i;
        this.owner = eventTypeDialogOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                k_2.v("this$0", owner);
                owner.onResult(0);
                return;
            case 1:
                k_2.v("this$0", owner);
                owner.onResult(1);
                return;
            default:
                k_2.v("this$0", owner);
                owner.onResult(2);
                return;
        }
    }
}
