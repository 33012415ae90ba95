/*
 * Checks three CacheBridge behaviours that need no Android object beyond a Bundle: the static
 * event-to-JSON conversion, the read-only set view of a kind-3 bridge, and EnumSet construction
 * from a generic type by a kind-6 bridge.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.JsonIOException;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheBridgeTest {
    /**
     * This field is never assigned; it exists so that reflection can supply the parameterized type
     * EnumSet<Thread.State> to the kind-6 bridge.
     */
    static EnumSet<Thread.State> states;

    @Test
    public void toEventJsonHoldsNameAndEveryParameter() throws Exception {
        Bundle params = new Bundle();
        params.putString("screen", "month");
        params.putInt("count", 3);

        JSONObject event = new JSONObject(CacheBridge.toEventJson(params, "open_view"));

        assertEquals("open_view", event.getString("name"));
        JSONObject parameters = event.getJSONObject("parameters");
        // Exactly two keys shows that both the String and the int parameter are copied and nothing
        // else is added.
        assertEquals(2, parameters.length());
        assertEquals("month", parameters.getString("screen"));
        assertEquals(3, parameters.getInt("count"));
    }

    @Test
    public void getInfoIsALiveReadOnlyViewOfTheSet() {
        CacheBridge bridge = new CacheBridge(3);
        // The view is taken before the target set changes, so seeing "a" later proves the view is
        // live rather than a snapshot.
        Set info = bridge.getInfo();

        ((HashSet) bridge.target).add("a");

        assertTrue(info.contains("a"));
        try {
            info.add("b");
            fail("view must be read-only");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void constructMakesAnEmptyEnumSetAndRejectsRawTypes() throws Exception {
        // The generic field type carries Thread.State as the element type, so construct returns an
        // empty set that accepts a Thread.State.
        CacheBridge bridge = new CacheBridge(6, CacheBridgeTest.class.getDeclaredField("states").getGenericType());
        Object set = bridge.construct();
        assertTrue(set instanceof EnumSet && ((EnumSet) set).isEmpty());
        ((EnumSet) set).add(Thread.State.NEW);

        // A raw EnumSet.class has no element type, so construct refuses it with a JsonIOException.
        try {
            new CacheBridge(6, EnumSet.class).construct();
            fail("raw EnumSet must be rejected");
        } catch (JsonIOException expected) {
        }
    }
}
