/*
 * Robolectric tests for ActivityComponentManager. Under the default test application, which is
 * cast to App, an activity's component links to the app's singleton component and to a retained
 * builder. That builder's RetainedState is released when the activity's ViewModelStore is cleared.
 * Under a plain Application, get throws IllegalStateException.
 */
package app.hilt

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import componentapi.RetainedState
import di.components.ActivityComponent
import di.components.ActivityComponentBuilder
import fxc.dev.app.App
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class HiltComponentsTest {
    @Test
    fun activityComponentsHangOffTheAppComponentAndReleaseTheirRetainedState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val component = ActivityComponentManager(activity as Activity).get() as ActivityComponent
        assertSame((RuntimeEnvironment.getApplication() as App).get(), component.singletonComponent)
        // A second manager over the same activity returns the retained builder, and it must be the
        // same instance the component holds.
        val retained = ActivityComponentManager(activity).get() as ActivityComponentBuilder
        assertSame(retained, component.activityComponentBuilder)
        val state = retained.provider.get() as RetainedState
        // Clearing the activity's ViewModelStore must release the retained state taken from the
        // builder's provider.
        activity.viewModelStore.clear()
        assertTrue(state.released)
    }

    @Test(expected = IllegalStateException::class)
    @Config(application = Application::class)
    fun activityOfAPlainApplicationHasNoComponent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ActivityComponentManager(activity as Activity).get()
    }
}
