package app.ui.listeners;

import android.view.View;

import dialogs.LongClickDialog;

import fxc.dev.app.dialogs.LongClickOwner;

import oc.k_2;

/**
 * Each long click opens a new LongClickDialog on the owner's activity.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final LongClickOwner owner;

    public LongClickListener(LongClickOwner longClickOwner) {
        this.owner = longClickOwner;
    }

    @Override
    public final boolean onLongClick(View view) {
        LongClickOwner longClickOwner = owner;
        k_2.v("this$0", longClickOwner);
        new LongClickDialog(longClickOwner.activity);
        // Returning true marks the long click as consumed.
        return true;
    }
}
