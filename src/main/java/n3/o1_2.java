package n3;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view-animation listener that runs a() when the animation ends.
 */
public abstract class o1_2 implements ViewPropertyAnimatorListener {
    public abstract void a();

    @Override
    public void onAnimationStart(View view) {
    }

    /**
     * Only end runs a, so a cancel runs it only if end is still reported.
     */
    @Override
    public void onAnimationEnd(View view) {
        a();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
