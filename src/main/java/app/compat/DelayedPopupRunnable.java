/*
 * Performs one of two deferred actions on a PopupHost, chosen by the type given at construction.
 * Type 0 flushes panel invalidations batched in the host's pending flag bits, then clears those
 * bits and the posted marker. Any other type shows the host's popup window and makes its view
 * fully visible, fading it in only when animations are enabled and the decor group has already
 * been laid out.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import viewcompat.LayoutState;
import viewcompat.ViewAnimator;
import viewcompat.ViewHelper;

public final class DelayedPopupRunnable implements Runnable {
    /**
     * Zero selects the panel flush; every other value selects the popup show.
     */
    public final int type;
    public final PopupHost host;

    public DelayedPopupRunnable(PopupHost popupHost, int i) {
        this.type = i;
        this.host = popupHost;
    }

    @Override
    public final void run() {
        boolean animate;
        int i = this.type;
        PopupHost popupHost = this.host;
        switch (i) {
            case 0:
                // Bit 1 maps to panel 0 and bit 4096 to panel 108, and both can fire in one run:
                // flags 4097 invalidates both panels.
                if ((popupHost.pendingPanelFlags & 1) != 0) {
                    popupHost.invalidatePanel(0);
                }
                if ((popupHost.pendingPanelFlags & 4096) != 0) {
                    popupHost.invalidatePanel(108);
                }
                // Clearing the marker and the bits lets the next invalidation request post a fresh
                // flush.
                popupHost.invalidatePosted = false;
                popupHost.pendingPanelFlags = 0;
                return;
            default:
                popupHost.popupWindow.showAtLocation(popupHost.popupView, 55, 0, 0);
                ViewAnimator currentAnimator = popupHost.fadeAnimator;
                // An earlier fade is cancelled first so it does not keep driving the view's alpha.
                if (currentAnimator != null) {
                    currentAnimator.cancel();
                }
                ViewGroup decorGroup;
                if (!popupHost.animationsEnabled || (decorGroup = popupHost.decorGroup) == null) {
                    animate = false;
                } else {
                    animate = LayoutState.isLaidOut(decorGroup);
                }
                if (animate) {
                    // The fade starts from alpha 0. The animator is kept on the host so a later
                    // show can cancel it, and its listener receives this runnable.
                    popupHost.popupView.setAlpha(0.0f);
                    ViewAnimator fadeIn = ViewHelper.animate(popupHost.popupView);
                    fadeIn.alpha(1.0f);
                    popupHost.fadeAnimator = fadeIn;
                    fadeIn.setListener(new PopupAnimationListener(0, this));
                } else {
                    popupHost.popupView.setAlpha(1.0f);
                    popupHost.popupView.setVisibility(View.VISIBLE);
                }
        }
    }
}
