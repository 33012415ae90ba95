/*
 * Checks, one case per kind number, what DispatchRunnable and TaskRunner do for the library
 * objects they are built around. Each case builds the runnable with its target objects and kind,
 * calls run() on the test thread and then reads a side effect on the objects passed in. Typical
 * effects are a notified observer, a filled list, a completed task, a sent event or a rethrown
 * exception. Robolectric supplies the application Context used for views, preferences and the
 * emoji loader.
 */
package app.compat

import analytics.AnalyticsEventLogger
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.g_2
import androidx.fragment.app.strictmode.Violation
import androidx.room.RoomDatabase
import app.tasks.TaskRunner
import app.tasks2.TaskCompletionHelper
import builders.ViewModelBuilder
import com.google.android.datatransport.Priority
import com.google.android.gms.internal.ads.EmojiLoader
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.messaging.o_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import configs.ExperimentConfig
import database.SqlQueryHelper
import experiments.ExperimentContext
import host.ActivityHost
import host.Callback
import inject.AnalyticsProvider
import invalidation.InvalidationTracker
import invalidation.ObserverKey
import invalidation.ObserverOwner
import invalidation.ObserverWrapper
import misc.MiscUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import perfevents.PerfEventBuilder
import perftransport.FirebasePerfTransport
import perftransport.TransportRequest
import perf.PerfMetric
import providers.ProviderQueue
import providers.ProviderSlot
import sending.ForcedSender
import specialeffects.DefaultSpecialEffectsController
import specialeffects.SpecialEffectsController.Operation
import transport.TransportContextValue
import transport.TransportImpl
import transport.TransportRuntime
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The library cases of DispatchRunnable and TaskRunner whose outcome can be seen, one check a case. */
@RunWith(RobolectricTestRunner::class)
class CalendarLibraryCasesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Kind 7 notifies the observer with its own table name: "EVENTS" matches "events" without
     * regard to case, and "tasks", which the observer does not watch, is left out.
     */
    @Test
    fun roomCallbacksReachTheirObservers() {
        val seen = ArrayList<Set<String>>()
        val tracker = InvalidationTracker()
        val observer = object : ObserverKey() {
            override fun onInvalidated(tables: Set<String>) { seen.add(tables) }
        }
        tracker.observers[observer] = ObserverWrapper(observer, "events")
        DispatchRunnable(ObserverOwner(tracker), 7, arrayOf("tasks", "EVENTS")).run()
        assertEquals(listOf(setOf("events")), seen)

        val queries = ArrayList<String>()
        // TaskRunner kind 4 passes the SQL and its argument list to the query callback, which
        // formats them as "SELECT ? [1]".
        TaskRunner(SqlQueryHelper(RoomDatabase.QueryCallback { sql, args -> queries.add("$sql $args") }), "SELECT ?", listOf(1), 4).run()
        assertEquals(listOf("SELECT ? [1]"), queries)
    }

    @Test
    fun hostProvidersAndFuturesTakeTheirValues() {
        val host = ActivityHost()
        val callback = object : Callback {}
        // Kind 1 adds the callback to the host's callback list.
        DispatchRunnable(host, 1, callback).run()
        assertEquals(listOf(callback), host.hostState.callbacks)

        val provided = ArrayList<AnalyticsProvider>()
        val slot = ProviderSlot { provided.add(it) }
        val provider = AnalyticsProvider { "value" }
        // Kind 10 gives the provider to the slot once; a second delivery to the same slot throws
        // IllegalStateException.
        DispatchRunnable(slot, 10, provider).run()
        assertEquals(listOf(provider), provided)
        try {
            DispatchRunnable(slot, 10, provider).run()
            fail()
        } catch (expected: IllegalStateException) {
        }

        val queue = ProviderQueue()
        // Kind 11 parks the provider in pending while values is null; once values exists, the next
        // provider's value, "later", goes into values instead of the provider itself.
        DispatchRunnable(queue, 11, provider).run()
        queue.values = HashSet()
        DispatchRunnable(queue, 11, AnalyticsProvider { "later" }).run()
        assertEquals(setOf(provider), queue.pending)
        assertEquals(setOf<Any>("later"), queue.values)

        val builder = ViewModelBuilder()
        // Kind 14 runs the Callable and completes the builder's future with its result, or with
        // its exception wrapped in an ExecutionException.
        DispatchRunnable(Callable { 42 }, 14, builder).run()
        assertEquals(42, builder.task.get())
        val failing = ViewModelBuilder()
        DispatchRunnable(Callable { throw IllegalArgumentException() }, 14, failing).run()
        try {
            failing.task.get()
            fail()
        } catch (expected: ExecutionException) {
            assertTrue(expected.cause is IllegalArgumentException)
        }
    }

    @Test
    fun fragmentEffectsCompleteTheirOperations() {
        val view = View(context)
        val fragment = object : Fragment() {
            override fun getView() = view
        }
        val completed = ArrayList<String>()
        val operation = Operation(Operation.State.GONE, fragment)
        operation.addCompletionListener { completed.add("done") }
        // The awaiting list starts out holding the operation, so its removal by TaskRunner kind 1
        // can be seen.
        val awaiting = mutableListOf<Any?>(operation)
        val controller = DefaultSpecialEffectsController(FrameLayout(context))
        TaskRunner(awaiting, operation, controller, 1).run()
        // The operation's GONE state is applied to the fragment's view.
        assertEquals(View.GONE, view.visibility)
        assertTrue(awaiting.isEmpty())
        // TaskRunner kind 3 and DispatchRunnable kind 3 each complete the operation, so the
        // listener fires twice.
        TaskRunner(controller, view, DefaultSpecialEffectsController.AnimationInfo(operation), 3).run()
        DispatchRunnable(g_2(operation), 3, operation).run()
        assertEquals(listOf("done", "done"), completed)

        val violation = object : Violation(fragment, "reuse") {}
        try {
            // Kind 5 throws the very violation instance it was given.
            DispatchRunnable("MonthFragment", 5, violation).run()
            fail()
        } catch (thrown: Violation) {
            assertSame(violation, thrown)
        }
    }

    @Test
    fun threadsTransportAndTasksFinishTheirWork() {
        var priority = 0
        // Kind 13 runs the Runnable with the ThreadConfig's priority set on the thread, and the
        // Runnable reads the priority back from inside.
        DispatchRunnable(executors.ThreadConfig(10, null), 13, Runnable { priority = android.os.Process.getThreadPriority(0) }).run()
        assertEquals(10, priority)

        val latch = CountDownLatch(1)
        // Kind 15 counts the latch down and schedules a send at HIGHEST priority, even though the
        // transport context asked for DEFAULT.
        DispatchRunnable(ForcedSender(TransportImpl(TransportContextValue("cct", null, Priority.DEFAULT))), 15, latch).run()
        assertEquals(0L, latch.count)
        assertEquals(Priority.HIGHEST, TransportRuntime.getInstance().scheduler.scheduled.last().priority)

        val image = TaskCompletionHelper()
        // A URL to a file that does not exist makes kind 17 fail the helper's task with an
        // IOException.
        DispatchRunnable(o_2(File("missing.png").toURI().toURL()), 17, image).run()
        assertTrue(image.taskSource.exception is java.io.IOException)

        val forwarded = TaskCompletionHelper()
        val source = TaskCompletionHelper()
        // TaskRunner kind 6 forwards the result of the task that the Callable returns, so once
        // source completes with "synced", forwarded holds it too. The executor runs work inline,
        // so no waiting is needed.
        TaskRunner(Callable { source.taskSource }, java.util.concurrent.Executor { it.run() }, forwarded, 6).run()
        source.setResult("synced")
        assertEquals("synced", forwarded.taskSource.result)

        val handled = ArrayList<Intent?>()
        val service = object : EnhancedIntentService() {
            override fun handleIntent(intent: Intent?) { handled.add(intent) }
        }
        val done = TaskCompletionHelper()
        // TaskRunner kind 7 hands the intent to handleIntent and then completes the task.
        TaskRunner(service, Intent("push"), done, 7).run()
        assertEquals("push", handled.single()?.action)
        assertTrue(done.taskSource.isComplete)

        val failures = ArrayList<Throwable>()
        // Of these overrides, only onFailure records anything; the rest are stubs.
        val loader = object : MiscUtils() {
            override fun onErrorCode(code: Int) {}
            override fun onTypefaceLoaded(typeface: android.graphics.Typeface) {}
            override fun onFailure(error: Throwable) { failures.add(error) }
            override fun onLoaded(repo: androidx.emoji2.text.MetadataRepo) {}
            override suspend fun handleRequest(request: requests.RequestData): Any = Unit
            override fun onMessageReceived(message: com.google.firebase.messaging.v) {}
        }
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingQueue())
        // Under Robolectric the loader reports that no emoji font provider is available, and the
        // executor is shut down afterwards.
        TaskRunner(EmojiLoader(context), loader, executor, 0).run()
        assertEquals("EmojiCompat font provider not available on this device.", failures.single().message)
        assertTrue(executor.isShutdown)
    }

    @Test
    fun perfMetricsAndPrefsReachTheirHolders() {
        val transport = FirebasePerfTransport()
        // The trace sends through the transport assigned to its b field.
        val trace = AppStartTrace().apply { b = transport }
        DispatchRunnable(trace, 19, PerfEventBuilder("_as")).run()
        TaskRunner(transport, perf.PerfEvent("_fs"), ApplicationProcessState.FOREGROUND, 9).run()
        DispatchRunnable(transport, 20, TransportRequest(PerfMetric.newBuilder(), ApplicationProcessState.BACKGROUND)).run()
        // There are three sends in order: the app-start trace, the TaskRunner kind-9 trace, and a
        // kind-20 request with no trace metric, hence the null.
        assertEquals(listOf("_as", "_fs", null), transport.sent.map { it.traceMetric?.name })
        // The app-start trace is sent with FOREGROUND_BACKGROUND, and the other two with the state
        // they were given.
        assertEquals(listOf(ApplicationProcessState.FOREGROUND_BACKGROUND, ApplicationProcessState.FOREGROUND, ApplicationProcessState.BACKGROUND), transport.sent.map { it.state })
        // A fresh PerfMetric builder has no trace metric, which matches the third send having been
        // built from the request's empty builder.
        assertEquals(null, PerfMetric.newBuilder().instance.traceMetric)

        val prefs = perfprefs.PerfPrefsHolder()
        // Kind 18 opens the shared preferences once, and a second run keeps the same instance.
        DispatchRunnable(prefs, 18, context).run()
        val opened = prefs.sharedPreferences
        DispatchRunnable(prefs, 18, context).run()
        assertSame(opened, prefs.sharedPreferences)
    }

    @Test
    fun personalizationIsLoggedOncePerChoice() {
        val logged = ArrayList<String>()
        val logger = object : AnalyticsEventLogger {
            override fun logEvent(origin: String, name: String, params: Bundle) { logged.add("$origin $name") }
        }
        // The experiment context gets its analytics logger through a provider.
        val experiments = ExperimentContext(AnalyticsProvider { logger })
        fun assign(choice: String) = ExperimentConfig(JSONObject("""{"color":"blue"}"""),
            JSONObject("""{"color":{"choiceId":"$choice","armIndex":1}}"""))
        TaskRunner(experiments, "color", assign("c1"), 12).run()
        // Repeating the same choice id for a key logs nothing more.
        TaskRunner(experiments, "color", assign("c1"), 12).run()
        assertEquals(listOf("fp personalization_assignment", "fp _fpc"), logged)
        // A new choice id for the key logs both events again, four in all.
        TaskRunner(experiments, "color", assign("c2"), 12).run()
        assertEquals(4, logged.size)
    }
}
