/*
 * Packs fifteen unrelated small jobs into one Runnable: the constructor stores three untyped
 * arguments and a kind code, and run() uses the kind to pick a branch that casts those arguments
 * to the types that branch expects. Each branch is one short call sequence, such as loading a font
 * provider, finishing a fragment transition, forwarding a SQL query, settling a
 * TaskCompletionHelper, logging a performance metric or refreshing a calendar view. The caller
 * must pass arguments in the order and with the types the chosen kind casts to, or run() fails
 * with a ClassCastException. Kinds outside 0 to 14 all go to the MonthFragment branch.
 */
package app.tasks

import analytics.AnalyticsEventLogger
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import app.binding.TopValueBinding
import app.tasks2.Task
import app.tasks2.TaskCompletionHelper
import com.appsflyer.internal.AFb1xSDK
import com.google.android.gms.internal.ads.EmojiLoader
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import configs.ExperimentConfig
import database.SqlQueryHelper
import misc.FontProviderRegistry
import misc.MiscUtils
import experiments.ExperimentContext
import fxc.dev.app.activities.WidgetMonthlyConfigureActivity
import fxc.dev.app.fragments.MonthFragment
import perf.CounterEvent
import perf.GaugeEvent
import perf.PerfEvent
import perf.PerfMetric
import inject.AnalyticsProvider
import taskutil.TaskListener
import perftransport.FirebasePerfTransport
import specialeffects.DefaultSpecialEffectsController
import specialeffects.FragmentTransitionImpl
import specialeffects.SpecialEffectsController
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref.IntRef

/**
 * The meaning of first, second and third depends entirely on kind, so the same slot holds, for
 * example, an EmojiLoader for kind 0 and a FirebasePerfTransport for kinds 9 to 11.
 */
class TaskRunner      // Runnable implementation
    (val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {

    // Logs the personalization arm assignment once per choice id.
    private fun logPersonalization() {
        // Used by kind 12, where first is the experiment context, second the experiment id and
        // third the config whose arm metadata and config values are read.
        val experimentContext = first as ExperimentContext
        val experimentID = second as String?
        val metadata = third as ExperimentConfig
        val personalization = experimentContext.personalization
        val logger = (personalization.analyticsProvider as AnalyticsProvider).get() as AnalyticsLogger?
        if (logger != null) {
            val armMetadata = metadata.personalizationMetadata
            // Logging happens only when both the arm metadata and the configs hold at least one
            // entry, and later only when the id has an entry with a non-empty choiceId.
            if (armMetadata.length() >= 1) {
                val configs = metadata.configs
                if (configs.length() >= 1) {
                    val armEntry = armMetadata.optJSONObject(experimentID)
                    if (armEntry != null) {
                        val choiceId = armEntry.optString("choiceId")
                        if (choiceId.isNotEmpty()) {
                            val loggedChoices = personalization.loggedChoices as MutableMap<Any?, Any?>
                            // The check and the store happen under one lock, so concurrent runs
                            // for the same experiment id and choice log at most once; a changed
                            // choiceId for the same id replaces the stored one and is logged
                            // again.
                            synchronized(loggedChoices) {
                                if (choiceId == loggedChoices[experimentID]) {
                                    return
                                }
                                loggedChoices[experimentID] = choiceId
                            }
                            val bundle = Bundle()
                            bundle.putString("arm_key", experimentID)
                            bundle.putString("arm_value", configs.optString(experimentID))
                            bundle.putString("personalization_id", armEntry.optString("personalizationId"))
                            // An entry without armIndex is logged with -1.
                            bundle.putInt("arm_index", armEntry.optInt("armIndex", -1))
                            bundle.putString("group", armEntry.optString("group"))
                            val eventLogger = logger as AnalyticsEventLogger
                            eventLogger.logEvent("fp", "personalization_assignment", bundle)
                            // A second event carries only the choice id, and it is sent after the
                            // assignment event.
                            val choiceBundle = Bundle()
                            choiceBundle.putString("_fpid", choiceId)
                            eventLogger.logEvent("fp", "_fpc", choiceBundle)
                        }
                    }
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val emojiCompat = first as EmojiLoader
                val onResult = second as MiscUtils
                val executor = third as ThreadPoolExecutor
                try {
                    // A null provider is turned into an exception so that it takes the same
                    // failure path as any error thrown while loading.
                    val providerCall = FontProviderRegistry.create(emojiCompat.context)
                    if (providerCall == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontRequestCallback = providerCall.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's own lock before load is started, so
                    // the loader already has the executor when loading begins.
                    synchronized(fontRequestCallback.lock) { fontRequestCallback.executor = executor }
                    providerCall.metadataLoader.load(FontLoadListener(onResult, executor))
                } catch (th: Throwable) {
                    // On any failure the listener is told and the executor is shut down here,
                    // because no load listener will do it.
                    onResult.onFailure(th)
                    executor.shutdown()
                }
                return
            }
            1 -> {
                val awaitingContainerChanges = first as MutableList<Any?>
                val operation = second as SpecialEffectsController.Operation
                val controller = third as DefaultSpecialEffectsController
                // The final state is applied only while the operation is still waiting; removing
                // it first means a second run for the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.fragment.view
                    operation.finalState.applyState(view)
                    return
                }
                return
            }
            2 -> {
                val impl = first as FragmentTransitionImpl
                val view = second as View?
                val rect = third as Rect
                impl.getBoundsOnScreen(view, rect)
                return
            }
            3 -> {
                val controller = first as DefaultSpecialEffectsController
                val view = second as View?
                val animationInfo = third as DefaultSpecialEffectsController.AnimationInfo
                // The view transition is ended on the container before the special effect is
                // marked complete.
                controller.container.endViewTransition(view)
                animationInfo.completeSpecialEffect()
                return
            }
            4 -> {
                val it = first as SqlQueryHelper
                val sql = second as String
                val inputArguments = third as List<*>
                // The SQL text and its bound arguments are passed to the query callback unchanged.
                it.queryCallback.onQuery(sql, inputArguments)
                return
            }
            5 -> {
                val callbacks = first as AFb1xSDK?
                val referrer = second as Context?
                val intent = third as Intent?
                AFb1xSDK.onIntentReceived(callbacks, referrer, intent)
                return
            }
            6 -> {
                val callable = first as Callable<*>
                val executor = second as Executor?
                val src = third as TaskCompletionHelper
                try {
                    (callable.call() as Task).continueWith(executor, TaskListener(1, src))
                    return
                } catch (e: Exception) {
                    src.setException(e)
                    return
                }
            }
            7 -> {
                val it = first as EnhancedIntentService
                val intent = second as Intent?
                val src = third as TaskCompletionHelper
                try {
                    // The finally block sets a null result even when handleIntent throws, so
                    // anyone waiting on the helper is released; the exception still propagates out
                    // of run().
                    it.handleIntent(intent)
                } finally {
                    src.setResult(null)
                }
                return
            }
            8 -> {
                val it = first as SessionManager?
                val appContext = second as Context?
                val session = third as PerfSession?
                SessionManager.initializeWithContext(it, appContext, session)
                return
            }
            9 -> {
                val it = first as FirebasePerfTransport
                val perfMetric = second as PerfEvent?
                val state = third as ApplicationProcessState?
                val newBuilder = PerfMetric.newBuilder()
                // copyOnWrite is called before the builder's instance is cast and mutated
                // directly, then the builder goes to the transport with the process state; kinds
                // 10 and 11 repeat this with a counter or a gauge event.
                newBuilder.copyOnWrite()
                val metric = newBuilder.instance as PerfMetric
                PerfMetric.setPerfEvent(metric, perfMetric)
                it.log(newBuilder, state)
                return
            }
            10 -> {
                val it = first as FirebasePerfTransport
                val perfMetric = second as CounterEvent?
                val state = third as ApplicationProcessState?
                val newBuilder = PerfMetric.newBuilder()
                newBuilder.copyOnWrite()
                val metric = newBuilder.instance as PerfMetric
                PerfMetric.setCounterEvent(metric, perfMetric)
                it.log(newBuilder, state)

            }
            11 -> {
                val it = first as FirebasePerfTransport
                val perfMetric = second as GaugeEvent?
                val state = third as ApplicationProcessState?
                val newBuilder = PerfMetric.newBuilder()
                newBuilder.copyOnWrite()
                val metric = newBuilder.instance as PerfMetric
                PerfMetric.setGaugeEvent(metric, perfMetric)
                it.log(newBuilder, state)
                return
            }
            12 -> {
                logPersonalization()
                return
            }
            13 -> {
                val callback = first as (Int) -> Unit
                val eventsAdded = second as IntRef
                val eventsFound = third as IntRef
                val added = eventsAdded.element
                // When no events were added but some were found, the callback gets -1 instead of
                // 0: added 0 and found 3 give -1, added 2 gives 2, added 0 and found 0 give 0.
                callback.invoke(if (added == 0 && eventsFound.element > 0) -1 else added)
                return
            }
            14 -> {
                val it = first as WidgetMonthlyConfigureActivity
                val days = second as ArrayList<*>
                val month = third as String
                // The day list is stored before the month label is set and updateCalendar() is
                // called, so the redraw uses the new days.
                it.days = days
                (it.binding.value as TopValueBinding).valueText.text = month
                it.updateCalendar()
                return
            }
            else -> {
                val it = first as MonthFragment?
                val dataList = second as ArrayList<*>?
                val displayText = third as String?
                MonthFragment.applyMonth(it, dataList, displayText)
                return
            }
        }
    }
}
