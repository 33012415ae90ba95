package app.compat;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar state that its hide and show animations end on: the bar container, the
 * content, the overlay layout, the running animation and the action mode waiting to be destroyed.
 */
public final class w0_2 {
    public ActionBarOverlayLayout R;
    public ActionBarContainer S;
    public View V;
    public ActionMode Y;
    public l.a_2 Z;
    public boolean d0;
    public Object h0;
}
