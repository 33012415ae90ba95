/*
 * Finishes an action-bar show or hide animation on a shared host state. Mode 0 completes a hide:
 * it resets translations, hides the container, clears the running animation and delivers any
 * deferred action-mode destroy callback. Any other mode only clears the animation and asks the
 * container to lay out again.
 */
package app.compat;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import n3.o1_2;

public final class ActionModeEndListener extends o1_2 {

    public final int mode;
    public final ActionBarState host;


    public ActionModeEndListener(ActionBarState host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void a() {

        switch(mode) {
            case 0: {
                // Offsets are zeroed only when content animations are on and a content view
                // exists, so a later show starts from an untranslated position.
                if (host.contentAnimations) {
                    View toolbarContainer = host.contentView;
                    if (toolbarContainer != null) {
                        toolbarContainer.setTranslationY(0.0F);
                        host.containerView.setTranslationY(0.0F);
                    }
                }

                host.containerView.setVisibility(View.GONE);
                host.containerView.setTransitioning(false);
                host.currentShowAnim = null;
                // The deferred callback runs at most once here: both stored fields are nulled
                // right after it is invoked, so a second end event finds nothing to deliver.
                l.a_2 actionMode = host.deferredModeDestroyCallback;
                if (actionMode != null) {
                    actionMode.e(host.deferredDestroyActionMode);
                    host.deferredDestroyActionMode = null;
                    host.deferredModeDestroyCallback = null;
                }

                ActionBarOverlayLayout overlayLayout = host.overlayLayout;
                if (overlayLayout != null) {
                    n3.p0_2.c(overlayLayout);
                }
                return;
            }
            default: {
                host.currentShowAnim = null;
                host.containerView.requestLayout();
            }
        }


    }
}
