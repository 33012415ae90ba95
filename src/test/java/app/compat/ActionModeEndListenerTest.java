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

    private w0_2 bar() {
        w0_2 bar = new w0_2();
        bar.S = new ActionBarContainer(context);
        bar.V = new View(context);
        bar.h0 = new Object();
        return bar;
    }

    @Test
    public void hideEndHidesTheBarResetsOffsetsAndNotifiesOnce() {
        w0_2 bar = bar();
        bar.d0 = true;
        bar.V.setTranslationY(40f);
        bar.S.setTranslationY(40f);
        List<ActionMode> destroyed = new ArrayList<>();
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
        bar.Y = mode;
        bar.Z = destroyed::add;

        ActionModeEndListener listener = new ActionModeEndListener(bar, 0);
        listener.onAnimationEnd(bar.S);
        listener.a();

        assertEquals(View.GONE, bar.S.getVisibility());
        assertEquals(0f, bar.V.getTranslationY(), 0f);
        assertEquals(0f, bar.S.getTranslationY(), 0f);
        assertNull(bar.h0);
        assertEquals(1, destroyed.size());
        assertTrue(destroyed.get(0) == mode);
    }

    @Test
    public void showEndOnlyClearsTheAnimationAndRelayouts() {
        w0_2 bar = bar();
        bar.S.layout(0, 0, 100, 40);

        new ActionModeEndListener(bar, 1).a();

        assertNull(bar.h0);
        assertTrue(bar.S.isLayoutRequested());
        assertEquals(View.VISIBLE, bar.S.getVisibility());
    }
}
