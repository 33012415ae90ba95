package app.compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * The action-mode popup's fade-in: shows the view when it starts, and on its end leaves it opaque
 * and drops the animator.
 */
public final class PopupAnimationListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final DelayedPopupRunnable owner;

    public PopupAnimationListener(int kind, DelayedPopupRunnable owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
        // Shown at the start so the fade is seen from its first frame.
        owner.host.popupView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        PopupHost host = owner.host;
        host.popupView.setAlpha(1.0f);
        // The listener is removed before the animator is dropped, so it no longer calls back here.
        host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
    }

    /**
     * A cancel leaves the alpha and animator as they are; only a normal end resets them.
     */
    @Override
    public void onAnimationCancel(View view) {
    }
}
