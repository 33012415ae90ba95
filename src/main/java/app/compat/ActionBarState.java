package app.compat;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar state that its hide and show animations end on: the bar container, the
 * content, the overlay layout, the running animation and the action mode waiting to be destroyed.
 */
public final class ActionBarState {
    /**
     * Every field starts null or false and is set from outside; nothing here checks them.
     */
    public ActionBarOverlayLayout overlayLayout;
    public ActionBarContainer containerView;
    public View contentView;
    public ActionMode deferredDestroyActionMode;
    public l.a_2 deferredModeDestroyCallback;
    public boolean contentAnimations;
    public Object currentShowAnim;
}
