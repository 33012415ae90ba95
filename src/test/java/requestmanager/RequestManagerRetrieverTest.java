/*
 * Tests how RequestManagerRetriever hands out Glide request managers per context, and how the
 * lifecycle, connectivity and first-draw helpers behave. Application contexts share one manager.
 * An activity gets its own manager, kept in the tracker's map under the activity's lifecycle until
 * that lifecycle is destroyed. LifecycleRequestTracker replays the current state to new listeners,
 * the connectivity monitor registers a receiver while started and reports changes on the main
 * thread, and FirstFrameTracker reports the first draw once.
 */
package requestmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.RequestManager;

import config.DrawState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestManagerRetrieverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Records lifecycle callbacks as letters: S start, T stop, D destroy. */
    static final class Recorder implements LifecycleListener {
        /**
         * The order of the letters shows event order as well as count.
         */
        final StringBuilder calls = new StringBuilder();

        public void onStart() {
            calls.append('S');
        }

        public void onStop() {
            calls.append('T');
        }

        public void onDestroy() {
            calls.append('D');
        }
    }

    @Test
    public void applicationContextGivesOneAppWideManager() {
        RequestManagerRetriever retriever = new RequestManagerRetriever(null);
        RequestManager manager = retriever.get(app);

        // Repeated calls with the application return the same instance, and it starts out not
        // paused.
        assertSame(manager, retriever.get(app));
        assertFalse(manager.isPaused());
    }

    @Test
    public void activityManagerStartsStopsAndIsDroppedWithItsLifecycle() {
        RequestManagerRetriever retriever = new RequestManagerRetriever(null);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();

        RequestManager manager = retriever.get(activity);
        assertSame(manager, retriever.get(activity));
        // The activity's manager differs from the application-wide one and is stored in the
        // tracker's map under the activity's lifecycle.
        assertNotSame(retriever.get(app), manager);
        Map managers = (Map) retriever.tracker.target;
        assertSame(manager, managers.get(activity.getLifecycle()));

        // Stopping the activity pauses its manager, and starting it again resumes it.
        controller.start().resume().pause().stop();
        assertTrue(manager.isPaused());
        controller.start();
        assertFalse(manager.isPaused());
        // Destroying the activity removes its entry, leaving the map empty.
        controller.stop().destroy();
        assertTrue(managers.isEmpty());
    }

    @Test
    public void destroyedActivityAndNullAreRejected() {
        RequestManagerRetriever retriever = new RequestManagerRetriever(null);
        // An activity that was already destroyed is rejected, as is a null context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().destroy().get();
        try {
            retriever.get(activity);
            fail("destroyed activity");
        } catch (IllegalArgumentException expected) {
        }
        try {
            retriever.get((Context) null);
            fail("null context");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void lateListenerGetsTheCurrentStateThenLaterEvents() {
        LifecycleRegistry[] holder = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> holder[0];
        LifecycleRegistry registry = holder[0] = new LifecycleRegistry(owner);
        // The early listener joins while the lifecycle is CREATED, before start.
        registry.setCurrentState(Lifecycle.State.CREATED);
        LifecycleRequestTracker tracker = new LifecycleRequestTracker(registry);
        Recorder early = new Recorder();
        tracker.addListener(early);
        registry.setCurrentState(Lifecycle.State.STARTED);

        Recorder late = new Recorder();
        tracker.addListener(late);
        Recorder removed = new Recorder();
        tracker.addListener(removed);
        tracker.removeListener(removed);
        registry.setCurrentState(Lifecycle.State.DESTROYED);

        // The early listener hears T at once for the not-started CREATED state, then S, T and D.
        // The late one joins while STARTED, so it hears S at once. The removed one keeps only its
        // initial S.
        assertEquals("TSTD", early.calls.toString());
        assertEquals("STD", late.calls.toString());
        assertEquals("S", removed.calls.toString());
        Recorder afterDestroy = new Recorder();
        tracker.addListener(afterDestroy);
        // After destruction a new listener gets only D.
        assertEquals("D", afterDestroy.calls.toString());
    }

    @Test
    public void startedMonitorRegistersAReceiverAndReportsChangesOnTheMainThread() throws Exception {
        List<String> heard = new ArrayList<>();
        ConnectivityRegistration monitor = new ConnectivityRegistration(app, new com.bumptech.glide.RequestManagerConnectivityListener(connected -> {
            // Each callback records the connected value and which thread it ran on.
            heard.add(connected + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@background"));
        }));
        ReceiverConnectivityMonitor hook = (ReceiverConnectivityMonitor) ConnectivityRegistry.get(app).hook;
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        monitor.onStart();
        waitFor(() -> shadowOf(app).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        // Right after registration the hook reports connected.
        assertTrue(hook.connected);

        // Making the active Wi-Fi network disconnected and sending the connectivity broadcast
        // yields exactly one false report, delivered on the main thread.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> !heard.isEmpty());
        assertEquals("[false@main]", heard.toString());

        monitor.onStop();
        waitFor(() -> !shadowOf(app).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        // Stopping unregisters the receiver and clears the registry's registered flag.
        assertFalse(ConnectivityRegistry.get(app).registered);
    }

    @Test
    public void firstDrawIsReportedOnceAndTheListenerRemovesItself() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        FirstFrameTracker tracker = new FirstFrameTracker();
        // The decor view is marked pending before watching, so its first draw is the one reported.
        tracker.pending.add(decor);
        tracker.watch(activity);

        // The draw is reported through the main looper, so the looper is idled before checking.
        decor.getViewTreeObserver().dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tracker.drawn);
        assertTrue(tracker.pending.isEmpty());
        assertTrue(DrawState.getInstance().firstFrameDrawn.get());
        // A second draw posts nothing, because the listener removed itself after the first.
        decor.getViewTreeObserver().dispatchOnDraw();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds; the connectivity steps run off the main thread. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries 10 ms apart, about two seconds in all; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
