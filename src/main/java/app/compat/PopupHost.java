package app.compat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import viewcompat.ViewAnimator;

/**
 * The activity's action-mode popup and its pending panel-menu invalidations.
 */
public class PopupHost {
    public final Activity activity;
    public int pendingPanelFlags;
    public boolean invalidatePosted;
    public PopupWindow popupWindow;
    public View popupView;
    public ViewAnimator fadeAnimator;
    public boolean animationsEnabled;
    public ViewGroup decorGroup;

    public PopupHost(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both the options panel (0) and the action bar (108) show the activity's options menu, so
     * either one rebuilds it.
     */
    public void invalidatePanel(int featureId) {
        activity.invalidateOptionsMenu();
    }
}
