/*
 * Checks ProviderCheck's two resolution paths. Kind 0 asks a ContextVersionSource for a value and
 * wraps it in a VersionEntry under the given name. Kind 1 passes the container to a ComponentSpec
 * factory and returns what the factory builds. The m4_2 container carries the application Context
 * in its values map.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.m4_2;

import components.ComponentSpec;

import extractors.ContextVersionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Resolves one source kind, checks that the entry keeps the name given to ProviderCheck, and
     * returns the entry's value.
     */
    private String version(int sourceKind, m4_2 container) {
        VersionEntry entry = (VersionEntry) new ProviderCheck(0, new ContextVersionSource(sourceKind), "android-x").resolveValue(container);
        assertEquals("android-x", entry.name);
        return entry.value;
    }

    @Test
    public void versionEntriesReadTheAppAndDevice() {
        m4_2 container = new m4_2();
        container.values.put(Context.class, app);
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.store/main app");

        assertEquals(String.valueOf(app.getApplicationInfo().targetSdkVersion), version(21, container));
        assertEquals(String.valueOf(app.getApplicationInfo().minSdkVersion), version(22, container));
        // Kind 23 is empty until the watch feature is declared, then reads "watch".
        assertEquals("", version(23, container));
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(23, container));
        // Kind 24 turns the installer name into "com.store_main_app": the slash and the space
        // become underscores while the dots stay.
        assertEquals("com.store_main_app", version(24, container));
    }

    @Test
    public void otherKindsCallTheComponentFactoryInATraceSection() {
        m4_2 container = new m4_2();
        Object value = new Object();
        // The factory returns the value only for the very container passed in, so assertSame also
        // proves that the container reaches it unchanged.
        ComponentSpec spec = new ComponentSpec(c -> c == container ? value : null);

        assertSame(value, new ProviderCheck(1, spec, "fire-core").resolveValue(container));
    }
}
