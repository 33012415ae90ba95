package app.compat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.WindowInsetsCompat;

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

    /**
     * The top inset left for the content: a shown action-mode view takes it as its top margin, and
     * the content below it gets none.
     */
    public int adjustTopInset(WindowInsetsCompat insets, Rect rect) {
        int top = insets != null ? insets.getSystemWindowInsetTop() : rect.top;
        if (popupView != null && popupView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) popupView.getLayoutParams();
            boolean shown = popupView.isShown();
            params.topMargin = shown ? top : 0;
            popupView.setLayoutParams(params);
            if (shown) return 0;
        }
        return top;
    }
}
