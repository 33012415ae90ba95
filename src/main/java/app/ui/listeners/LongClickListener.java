/*
 * On a long press, creates a LongClickDialog for the owner's activity and returns true. Returning
 * true marks the event as consumed, so Android does not also deliver a normal click for that
 * press.
 */
package app.ui.listeners;

import android.view.View;

import dialogs.LongClickDialog;

import fxc.dev.app.dialogs.LongClickOwner;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements View.OnLongClickListener {
    public final LongClickOwner owner;

    public LongClickListener(LongClickOwner longClickOwner) {
        this.owner = longClickOwner;
    }

    @Override
    public final boolean onLongClick(View view) {
        LongClickOwner longClickOwner = owner;
        Intrinsics.checkNotNullParameter(longClickOwner, "this$0");
        new LongClickDialog(longClickOwner.activity);
        return true;
    }
}
