/*
 * Checks ActionModeEndListener on an ActionBarState built from real views: kind 0 runs the
 * end-of-hide steps and kind 1 the end-of-show steps. Both tests call the listener directly, with
 * no animation running, and then read the bar's fields.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionModeEndListenerTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);

    /**
     * currentShowAnim is set to a plain non-null object so that clearing it can be seen.
     */
    private ActionBarState bar() {
        ActionBarState bar = new ActionBarState();
        bar.containerView = new ActionBarContainer(context);
        bar.contentView = new View(context);
        bar.currentShowAnim = new Object();
        return bar;
    }

    @Test
    public void hideEndHidesTheBarResetsOffsetsAndNotifiesOnce() {
        ActionBarState bar = bar();
        // Content animations are on and both views start offset by 40, so the reset of each offset
        // to 0 is visible.
        bar.contentAnimations = true;
        bar.contentView.setTranslationY(40f);
        bar.containerView.setTranslationY(40f);
        List<ActionMode> destroyed = new ArrayList<>();
        // The test compares this instance by identity; its methods are stubs.
        ActionMode mode = new ActionMode() {
            public void setTitle(CharSequence title) { }
            public void setTitle(int resId) { }
            public void setSubtitle(CharSequence subtitle) { }
            public void setSubtitle(int resId) { }
            public void setCustomView(View view) { }
            public void invalidate() { }
            public void finish() { }
            public Menu getMenu() { return null; }
            public CharSequence getTitle() { return null; }
            public CharSequence getSubtitle() { return null; }
            public View getCustomView() { return null; }
            public MenuInflater getMenuInflater() { return null; }
        };
        bar.deferredDestroyActionMode = mode;
        // The deferred destroy callback records the mode it receives, which lets the test check
        // that it runs once with the stored mode.
        bar.deferredModeDestroyCallback = destroyed::add;

        ActionModeEndListener listener = new ActionModeEndListener(bar, 0);
        // Both onAnimationEnd and a() are called, yet the destroy callback still runs just once.
        listener.onAnimationEnd(bar.containerView);
        listener.a();

        assertEquals(View.GONE, bar.containerView.getVisibility());
        assertEquals(0f, bar.contentView.getTranslationY(), 0f);
        assertEquals(0f, bar.containerView.getTranslationY(), 0f);
        assertNull(bar.currentShowAnim);
        assertEquals(1, destroyed.size());
        assertTrue(destroyed.get(0) == mode);
    }

    @Test
    public void showEndOnlyClearsTheAnimationAndRelayouts() {
        ActionBarState bar = bar();
        // Laying out the container clears its pending layout request, so a request seen afterwards
        // comes from a().
        bar.containerView.layout(0, 0, 100, 40);

        new ActionModeEndListener(bar, 1).a();

        assertNull(bar.currentShowAnim);
        assertTrue(bar.containerView.isLayoutRequested());
        // The end-of-show path leaves the container visible.
        assertEquals(View.VISIBLE, bar.containerView.getVisibility());
    }
}
