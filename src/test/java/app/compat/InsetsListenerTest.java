/*
 * Feeds one set of window insets, 50 pixels at the top, to InsetsListener in three roles and
 * checks each role's effect. These are an action-mode view's margin and the content's padding, a
 * coordinator layout and its behaviors, and an app bar's drawing.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsetsListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Only the top system-window inset is non-zero, so any top margin or padding checked below
     * comes from this 50.
     */
    private final WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
            .setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build();

    @Test
    public void appliesTheTopInsetByRole() {
        // Role 0: a shown action-mode view takes the top inset, the content gets the rest.
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        PopupHost host = new PopupHost(activity);
        host.popupView = new View(activity);
        // The test reads the result back as a top margin, so the view needs margin layout params.
        root.addView(host.popupView, new ViewGroup.MarginLayoutParams(10, 10));
        View content = new View(activity);
        content.setFitsSystemWindows(true);
        new InsetsListener(0, host).onApplyWindowInsets(content, insets);
        assertEquals(50, ((ViewGroup.MarginLayoutParams) host.popupView.getLayoutParams()).topMargin);
        // The popup view took the whole 50-pixel inset, so the content's top padding stays 0.
        assertEquals(0, content.getPaddingTop());

        // Role 1: the coordinator keeps the insets, draws its status bar and hands them to behaviors.
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        List<WindowInsetsCompat> seen = new ArrayList<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(10, 10);
        // The behavior records each insets object it is given and hands it back unchanged.
        params.setBehavior(new CoordinatorLayout.Behavior<View>() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat given) {
                seen.add(given);
                return given;
            }
        });
        View child = new View(activity);
        // CoordinatorLayout passes insets only to the behaviors of children that fit system
        // windows.
        child.setFitsSystemWindows(true);
        coordinator.addView(child, params);
        new InsetsListener(1, coordinator).onApplyWindowInsets(coordinator, insets);
        assertSame(insets, coordinator.getLastWindowInsets());
        // willNotDraw being false means the coordinator will draw, which it needs to paint its
        // status bar background.
        assertFalse(coordinator.willNotDraw());
        // Exactly one call, with the very same insets object.
        assertEquals(List.of(insets), seen);

        // Role 2: an app bar fitting system windows draws its foreground behind the top inset.
        AppBarLayout bar = new AppBarLayout(new ContextThemeWrapper(activity,
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        bar.setFitsSystemWindows(true);
        bar.setStatusBarForeground(new ColorDrawable(0xff000000));
        new InsetsListener(2, bar).onApplyWindowInsets(bar, insets);
        // The bar must draw for its status bar foreground to show behind the top inset.
        assertFalse(bar.willNotDraw());
    }
}
