package app.compat;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

import n3.d1_2;
import n3.o1_2;

public final class ActionModeEndListener extends o1_2 {

    public final int mode;
    public final w0_2 host;


    public ActionModeEndListener(w0_2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void a() {

        // Mode 0 finishes hiding the action mode; any other mode only clears the running animation
        // and relayouts.
        switch(mode) {
            case 0: {
                // Translation is reset before hiding so the bar does not reappear offset when
                // shown again.
                if (host.d0) {
                    View toolbarContainer = host.V;
                    if (toolbarContainer != null) {
                        toolbarContainer.setTranslationY(0.0F);
                        host.S.setTranslationY(0.0F);
                    }
                }

                host.S.setVisibility(8);
                host.S.setTransitioning(false);
                host.h0 = null;
                l.a_2 actionMode = host.Z;
                // The callback is told once, then both references are cleared so it cannot be
                // notified twice.
                if (actionMode != null) {
                    actionMode.e(host.Y);
                    host.Y = null;
                    host.Z = null;
                }

                ActionBarOverlayLayout overlayLayout = host.R;
                // Asks the overlay to reapply insets now that the action mode no longer occupies
                // space.
                if (overlayLayout != null) {
                    WeakHashMap map = d1_2.a;
                    n3.p0_2.c(overlayLayout);
                }
                return;
            }
            default: {
                host.h0 = null;
                host.S.requestLayout();
            }
        }


    }
}
