/*
 * Sets and queries whether a window's status and navigation bars use the light appearance. The
 * constructor builds AndroidX's insets controller from the window and its view, and Impl forwards
 * each call to that controller unchanged.
 */
package insets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** AndroidX's WindowInsetsControllerCompat for one window; impl sets and reads the light bars. */
public final class BarAppearanceController {
    public final Impl impl;

    public BarAppearanceController(View view, Window window) {
        this.impl = new Impl(new WindowInsetsControllerCompat(window, view));
    }

    /** Light bars show dark icons. */
    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        /**
         * Package-private, so only the outer class creates an Impl around its controller.
         */
        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void setLightStatusBars(boolean light) {
            controller.setAppearanceLightStatusBars(light);
        }

        public boolean isLightStatusBars() {
            return controller.isAppearanceLightStatusBars();
        }

        public void setLightNavigationBars(boolean light) {
            controller.setAppearanceLightNavigationBars(light);
        }

        public boolean isLightNavigationBars() {
            return controller.isAppearanceLightNavigationBars();
        }
    }
}
