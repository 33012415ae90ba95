/*
 * Wraps a ViewPropertyAnimatorCompat and forwards alpha, cancel and setListener to it unchanged.
 */
package viewcompat;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view's property animator.
 */
public final class ViewAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public ViewAnimator alpha(float value) {
        animator.alpha(value);
        // Returns this wrapper rather than the compat animator, so chained calls stay on
        // ViewAnimator.
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    public void setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }
}
