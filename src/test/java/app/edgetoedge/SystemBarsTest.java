/*
 * Robolectric tests that check the bar-colour controller and the insets helper against real
 * framework state. The first test builds an activity and drives SystemBarsController with packed
 * colours. It then reads the window's bar colours and icon-contrast flags back through a
 * WindowInsetsControllerCompat over the same window and decor view. The second test builds
 * WindowInsets through the helper's setters and reads each inset type back. It then checks the
 * force-dark, role and service-binding wrappers against Robolectric shadows, which let the test
 * add available and held roles and see bound connections.
 */
package app.edgetoedge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ScrollView;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemBarsTest {
    /**
     * Passed as the colour transform to every apply call here; if any of those calls invoked it,
     * the test would fail with this message.
     */
    private static final Function1<Object, Object> NO_TRANSFORM = value -> {
        throw new AssertionError("light icons were taken, so the colour needs no transform");
    };

    /**
     * Color.pack turns the 32-bit ARGB int into the long colour encoding the controller takes; the
     * asserts compare the window colour with the same int, so the round trip has to keep it.
     */
    private static long packed(int argb) {
        return Color.pack(argb);
    }

    @Test
    public void barsTakeTheirColourAndIconContrast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        // The controller and the insets controller wrap the same window and decor view, so flags
        // set through bars are read back through insets.
        SystemBarsController bars = new SystemBarsController(window.getDecorView(), window);
        WindowInsetsControllerCompat insets = new WindowInsetsControllerCompat(window, window.getDecorView());

        // 0xFFEEEEEE with the flag true should switch on light status-bar icons and set exactly
        // that colour.
        bars.applyStatusBar(packed(0xFFEEEEEE), true, NO_TRANSFORM);
        assertTrue(insets.isAppearanceLightStatusBars());
        assertEquals(0xFFEEEEEE, window.getStatusBarColor());

        // With both flags false, light navigation icons and contrast enforcement end up off, and
        // the colour is 0xFF202020.
        bars.applyNavigationBar(packed(0xFF202020), false, false, NO_TRANSFORM);
        assertFalse(insets.isAppearanceLightNavigationBars());
        assertFalse(window.isNavigationBarContrastEnforced());
        assertEquals(0xFF202020, window.getNavigationBarColor());

        // Without a window only the argument is checked.
        new SystemBarsController(window.getDecorView(), null).applyStatusBar(packed(Color.RED), true, NO_TRANSFORM);
        assertEquals(0xFFEEEEEE, window.getStatusBarColor());
    }

    @Test
    public void insetsHelperWrappersDoWhatTheyAreNamed() {
        // Each setter writes one inset type on the same builder, and each type gets distinct
        // values, so a mix-up between types shows in the asserts below.
        WindowInsets.Builder builder = WindowInsetsHelper.createBuilder();
        WindowInsetsHelper.setSystemWindowInsets(builder, Insets.of(1, 2, 3, 4));
        WindowInsetsHelper.setStableInsets(builder, Insets.of(5, 6, 7, 8));
        WindowInsetsHelper.setSystemGestureInsets(builder, Insets.of(9, 0, 9, 0));
        WindowInsetsHelper.setMandatorySystemGestureInsets(builder, Insets.of(0, 0, 0, 7));
        WindowInsetsHelper.setTappableElementInsets(builder, Insets.of(2, 0, 0, 0));
        WindowInsets insets = builder.build();
        assertEquals(Insets.of(1, 2, 3, 4), insets.getSystemWindowInsets());
        assertEquals(Insets.of(5, 6, 7, 8), insets.getStableInsets());
        assertEquals(Insets.of(9, 0, 9, 0), insets.getSystemGestureInsets());
        assertEquals(Insets.of(0, 0, 0, 7), insets.getMandatorySystemGestureInsets());
        assertEquals(Insets.of(2, 0, 0, 0), insets.getTappableElementInsets());
        // A builder made from existing insets must carry every value across, so what it builds
        // equals the source.
        assertEquals(insets, WindowInsetsHelper.createBuilderFrom(insets).build());

        Context context = RuntimeEnvironment.getApplication();
        ScrollView scrollView = new ScrollView(context);
        WindowInsetsHelper.disableForceDark(scrollView);
        assertFalse(scrollView.isForceDarkAllowed());

        // The shadowed RoleManager starts with no roles, so the dialer role is first unavailable,
        // then available but not held, then held.
        RoleManager roles = context.getSystemService(RoleManager.class);
        assertFalse(WindowInsetsHelper.isDialerRoleAvailable(roles));
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER);
        assertTrue(WindowInsetsHelper.isDialerRoleAvailable(roles));
        assertFalse(WindowInsetsHelper.isDialerRoleHeld(roles));
        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        assertTrue(WindowInsetsHelper.isDialerRoleHeld(roles));

        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent service = new Intent().setComponent(new ComponentName(context, "some.Service"));
        // Runnable::run is an executor that runs work on the calling thread; the bind returns true
        // and the shadow application lists the connection as bound.
        assertTrue(WindowInsetsHelper.bindServiceCompat(Context.BIND_AUTO_CREATE, context, service, connection, Runnable::run));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(connection));
    }
}
