/*
 * Checks two modes of DelayedPopupRunnable against a PopupHost built on a live activity. Mode 0
 * flushes pending panel invalidations. Mode 1 shows the host's popup window either at once or with
 * a fade that runs on the main looper.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedPopupRunnableTest {
    /**
     * Counts every invalidateOptionsMenu call, including any made while the activity is set up,
     * and still passes each call on to the framework.
     */
    public static class MenuActivity extends Activity {
        int invalidations;

        @Override
        public void invalidateOptionsMenu() {
            invalidations++;
            super.invalidateOptionsMenu();
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity and
     * its own invalidation count.
     */
    private final MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();

    @Test
    public void pendingPanelsAreInvalidatedAndTheFlagsCleared() {
        PopupHost host = new PopupHost(activity);
        // Two flag bits are pending. After run, the count must be 2, and both the flags and the
        // posted marker must be cleared.
        host.pendingPanelFlags = 1 | 4096;
        host.invalidatePosted = true;

        new DelayedPopupRunnable(host, 0).run();

        assertEquals(2, activity.invalidations);
        assertEquals(0, host.pendingPanelFlags);
        assertFalse(host.invalidatePosted);
    }

    @Test
    public void popupShowsAtOnceOrFadesInWhenLaidOut() {
        PopupHost host = new PopupHost(activity);
        host.popupView = new View(activity);
        host.popupView.setVisibility(View.INVISIBLE);
        host.popupWindow = new PopupWindow(host.popupView);
        host.popupWindow.setWindowLayoutMode(0, 0);
        host.decorGroup = (ViewGroup) activity.getWindow().getDecorView();

        // With animations left off, the popup is shown fully visible and opaque at once, and no
        // animator is kept.
        new DelayedPopupRunnable(host, 1).run();
        assertTrue(host.popupWindow.isShowing());
        assertEquals(View.VISIBLE, host.popupView.getVisibility());
        assertEquals(1f, host.popupView.getAlpha(), 0f);
        assertNull(host.fadeAnimator);

        // After dismissing, a second run with animations on starts the view at alpha 0. The host
        // holds the animator until the main looper has run a second of the fade.
        host.popupWindow.dismiss();
        host.animationsEnabled = true;
        new DelayedPopupRunnable(host, 1).run();
        assertNotNull(host.fadeAnimator);
        assertEquals(0f, host.popupView.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, host.popupView.getAlpha(), 0f);
        assertNull(host.fadeAnimator);
    }
}
