/*
 * Applies colours and light-appearance flags to a window's navigation and status bars. The
 * constructor builds a BarAppearanceController only when a window is given. Each apply method
 * first sets the light-bar flag through that controller, then, if a window exists, picks the
 * colour to write. The transform callback replaces the colour only when auto contrast is asked for
 * but the controller does not report light bars afterwards.
 */
package app.edgetoedge;

import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function1;

import graphics.ColorValue;

import insets.BarAppearanceController;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsController
{
    public final Window window;
    public final BarAppearanceController controller;
    public final View view;

    public SystemBarsController(
            View view,
            Window window
    )
    {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view   = view;
        this.window = window;

        // With no window there is nothing to style, so controller stays null and both apply
        // methods skip every window call.
        if (window != null)
            controller = new BarAppearanceController(view, window);
        else
            controller = null;
    }

    public final void applyNavigationBar(long color, boolean useAutoContrastColor, boolean isNavigationBarContrastEnforced, Function1 transformColorForLightContent)
    {
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        if (controller != null) controller.impl.setLightNavigationBars(useAutoContrastColor);

        // setNavigationBarContrastEnforced exists only from API 29 (Q), hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null)
            window.setNavigationBarContrastEnforced(isNavigationBarContrastEnforced);

        if (window != null)
        {
            // Example: useAutoContrastColor true with controller null gives !(false), which is
            // true, so the transform runs; if the controller reports light bars, the colour is
            // kept as passed.
            if (useAutoContrastColor && !(controller != null && controller.impl.isLightNavigationBars()))
                color = ((ColorValue) transformColorForLightContent.invoke(new ColorValue(color))).value;

            window.setNavigationBarColor(androidx.compose.ui.graphics.b_2.s(color));
        }
    }

    public final void applyStatusBar(long color, boolean useAutoContrastColor, Function1 transformColorForLightContent)
    {
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        if (controller != null) controller.impl.setLightStatusBars(useAutoContrastColor);

        if (window != null)
        {
            // Same rule as the navigation bar, checked against isLightStatusBars instead.
            if (useAutoContrastColor && !(controller != null && controller.impl.isLightStatusBars()))
                color = ((ColorValue) transformColorForLightContent.invoke(new ColorValue(color))).value;

            window.setStatusBarColor(androidx.compose.ui.graphics.b_2.s(color));
        }
    }
}
