/*
 * Bundles a target, a payload and an integer type into one Runnable, so a single class carries
 * many unrelated deferred jobs. run() casts both objects according to the type and performs that
 * job. The jobs include stepping a SerialExecutor's queue, registering host callbacks, finishing
 * scheduled jobs, delivering analytics providers, running tasks under a thread priority and
 * StrictMode policy, forcing a transport upload, and sorting loaded events into a fragment. Each
 * type must be paired with the object classes its case expects, since a mismatch only shows up as
 * a ClassCastException when run() executes. Any type value without its own case falls to the
 * events-sorting branch.
 */
package app.compat;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.simplemobiletools.commons.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.ui.binding.TabContentBinding;
import builders.ViewModelBuilder;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionOps;
import app.ui.EventComparator;
import config.AppConfig;
import delayed.DelayedShow;
import executors.CompletionTask;
import executors.ThreadConfig;
import v1.EventOrderComparator;
import futures.CompletionSink;
import fxc.dev.app.extensions.ContextExtensions;
import fxc.dev.app.fragments.CalendarFragment;
import fxc.dev.app.fragments.EventListFragment;
import fxc.dev.app.fragments.EventsFragment;
import host.ActivityHost;
import host.Callback;
import host.HandlerList;
import host.HostState;
import inject.AnalyticsProvider;
import inject.ProviderListener;
import invalidation.InvalidationTracker;
import invalidation.ObserverKey;
import invalidation.ObserverOwner;
import invalidation.ObserverWrapper;
import iteration.MapIterator;
import logging.Logging;
import mapping.ArgMapper;
import perf.PerfEvent;
import perfevents.PerfEventBuilder;
import perfprefs.PerfPrefsHolder;
import perftransport.FirebasePerfTransport;
import perftransport.TransportRequest;
import profile.HandlerFactory;
import profile.ProfileInstallTask;
import providers.ProviderQueue;
import providers.ProviderSlot;
import sending.ForcedSender;
import app.tasks2.TaskCompletionHelper;
import transport.TransportContextValue;
import transport.TransportImpl;
import transport.TransportRuntime;
import misc.MiscUtils;
import specialeffects.SpecialEffectsController;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(), and with it the classes that target and payload are cast to.
     */
    public final int type;
    public final Object payload;
    public final Object target;

    /**
     * Builds type 8, the wrapper that SerialExecutor queues in its non-zero modes. It runs the
     * command and then advances that executor's queue.
     */
    public DispatchRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        this.type = 8;
        this.payload = runnable;
        this.target = serialExecutor;
    }

    /**
     * Type 10 stores the provider in its slot exactly once and hands it to the waiting listener.
     * The slot's value must still be UNSET, or the call throws before anything changes.
     */
    private final void deliverResult() {
        ProviderSlot slot = (ProviderSlot) this.target;
        AnalyticsProvider provider = (AnalyticsProvider) this.payload;
        if (slot.value != ProviderSlot.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderListener listener;
        // The listener is taken and cleared under the slot's lock, but it is called only after the
        // lock is released, so its callback does not run while holding the slot.
        synchronized (slot) {
            listener = slot.listener;
            slot.listener = null;
            slot.value = provider;
        }
        listener.onProvided(provider);
    }

    /**
     * Type 11 parks the provider, unresolved, in pending while the queue has no values list. Once
     * values exists, the provider's get() result is added directly instead.
     */
    private final void addResult() {
        ProviderQueue queue = (ProviderQueue) this.target;
        AnalyticsProvider provider = (AnalyticsProvider) this.payload;
        synchronized (queue) {
            if (queue.values == null) {
                queue.pending.add(provider);
            } else {
                queue.values.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable command = (Runnable) this.payload;
                executor.getClass();
                // Because scheduleNext sits in the finally, the executor's mode-0 queue moves on
                // even if this command throws, so one failing task does not stall the tasks behind
                // it.
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }

            case 1:
                ActivityHost host = (ActivityHost) this.target;
                Callback callback = (Callback) this.payload;
                HostState hostState = host.hostState;
                // The handler list is created lazily on the first registration.
                if (hostState.callbacks == null) {
                    hostState.callbacks = new HandlerList();
                }
                hostState.callbacks.add(callback);
                return;

            case 2:
                ((MiscUtils) this.target).onTypefaceLoaded((Typeface) this.payload);
                return;

            case 3:
                androidx.fragment.app.g_2 transitionInfo = (androidx.fragment.app.g_2) this.target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.payload;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                transitionInfo.e();
                // Completion is logged only when the fragment manager's verbose logging level is
                // enabled.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;

            case 5:
                String className = (String) this.target;
                Violation violation = (Violation) this.payload;
                FragmentStrictMode.Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs the violation with the fragment class name and then rethrows it, so this
                // branch always ends the run with an exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + className, violation);
                throw violation;

            case 6:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                profileInstallerInitializer.getClass();
                // On API 28 and above an asynchronous main-looper handler is used; older releases
                // get an ordinary main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the install task runs 5000 to 5999 ms later.
                // For example, a draw of 437 gives a 5437 ms delay.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallTask(context, 0), nextInt + 5000);
                return;

            case 7:
                ObserverOwner owner = (ObserverOwner) this.target;
                String[] tables = (String[]) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                InvalidationTracker tracker = owner.tracker;
                // Observers receive a copy of the table names, not the caller's array.
                String[] copyOf = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(copyOf, "tables");
                // Observers are walked while holding the map's lock. Those whose key reports
                // remote are skipped, and every other wrapper is told which tables changed.
                synchronized (tracker.observers) {
                    Iterator it = tracker.observers.iterator();
                    while (true) {
                        MapIterator mapIterator = (MapIterator) it;
                        if (mapIterator.hasNext()) {
                            Map.Entry next = (Map.Entry) mapIterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                            ObserverKey key = (ObserverKey) next.getKey();
                            ObserverWrapper wrapper = (ObserverWrapper) next.getValue();
                            if (!key.isRemote()) {
                                wrapper.notifyByTableNames(copyOf);
                            }
                        } else {
                            return;
                        }
                    }
                }

            case 8:
                Runnable queuedCommand = (Runnable) this.payload;
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Intrinsics.checkNotNullParameter(queuedCommand, "$command");
                Intrinsics.checkNotNullParameter(serialExecutor, "this$0");
                // The finally advances the executor's queue even when the command throws.
                try {
                    queuedCommand.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }

            case 9:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Passing false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;

            case 10:
                deliverResult();
                return;

            case 11:
                addResult();
                return;

            case 13:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable task = (Runnable) this.payload;
                // The priority and optional StrictMode policy are set on the current thread before
                // the task runs, so the task runs under them. A null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                if (threadConfig.threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadConfig.threadPolicy);
                }
                task.run();
                return;

            case 14:
                Callable callable = (Callable) this.target;
                ViewModelBuilder builder = (ViewModelBuilder) this.payload;
                // The callable's result completes the builder's task. Any Exception fails that
                // task instead of escaping the runnable.
                try {
                    Object result = callable.call();
                    CompletionSink sink = (CompletionTask) builder.task;
                    sink.complete(result);
                    return;
                } catch (Exception e) {
                    CompletionSink failedSink = (CompletionTask) builder.task;
                    failedSink.fail(e);
                    return;
                }

            case 15:
                ForcedSender forcedSender = (ForcedSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                forcedSender.getClass();
                try {
                    TransportImpl transport = forcedSender.transport;
                    // Reschedules the transport's target at HIGHEST priority with attempt number
                    // 1. A transport of another class is only logged, at warning level 5, when the
                    // tag allows it.
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof TransportImpl) {
                        TransportContextValue transportTarget = transport.target.withPriority(priority);
                        TransportRuntime.getInstance().scheduler.schedule(transportTarget, 1);
                    } else {
                        String tag = Logging.makeTag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException unused) {
                }
                countDownLatch.countDown();
                return;

            case 16:
                a1_2 service = (a1_2) this.target;
                Intent intent = (Intent) this.payload;
                service.getClass();
                a1_2.a(intent);
                return;

            case 17:
                com.google.firebase.messaging.o_2 messagingTask = (com.google.firebase.messaging.o_2) this.target;
                TaskCompletionHelper completion = (TaskCompletionHelper) this.payload;
                messagingTask.getClass();
                try {
                    // The task's return value or thrown Exception settles the completion helper.
                    completion.setResult(messagingTask.a());
                    return;
                } catch (Exception e2) {
                    completion.setException(e2);
                    return;
                }

            case 18:
                PerfPrefsHolder prefsHolder = (PerfPrefsHolder) this.target;
                Context appContext = (Context) this.payload;
                // Opens the shared preferences lazily, once, and only when a context is given.
                // Otherwise the holder keeps whatever it already had.
                if (prefsHolder.sharedPreferences == null && appContext != null) {
                    prefsHolder.sharedPreferences = appContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;

            case 19:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                com.google.protobuf.n_2 traceBuilder = (PerfEventBuilder) this.payload;
                appStartTrace.getClass();
                // Builds the trace event and sends it tagged with the FOREGROUND_BACKGROUND
                // process state.
                appStartTrace.b.c((PerfEvent) traceBuilder.g(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;

            case 20:
                FirebasePerfTransport perfTransport = (FirebasePerfTransport) this.target;
                TransportRequest request = (TransportRequest) this.payload;
                perfTransport.getClass();
                // Passes the request's message and process state on to the transport.
                perfTransport.dispatch(request.message, request.state);
                return;

            case 21:
                EventListFragment.onEventsLoaded((EventListFragment) this.target, (ArrayList) this.payload);
                return;

            case 22:
                androidx.fragment.app.w_2 fragment = (CalendarFragment) this.target;
                TabContentBinding binding = (TabContentBinding) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Renders the binding's recycler view to a bitmap and exports it, then runs
                // DelayedShow on the same binding 1000 ms later. new Handler() binds to the
                // calling thread's looper, so this case needs a thread that has one.
                ContextExtensions.exportBitmap(fragment.U(), MiscUtils.createBitmapFromView((MyRecyclerView) binding.thirdView));
                new Handler().postDelayed(new DelayedShow(1, binding), 1000);
                return;

            default:
                EventsFragment eventsFragment = (EventsFragment) this.target;
                ArrayList loadedEvents = (ArrayList) this.payload;
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                Intrinsics.checkNotNullParameter(loadedEvents, "$events");
                // Events are applied only when all three fragment checks pass; otherwise the
                // loaded list is dropped.
                if (eventsFragment.q() != null && eventsFragment.o() != null && eventsFragment.y()) {
                    AppConfig config = eventsFragment.config;
                    // A config that was never assigned raises Kotlin's uninitialized-property
                    // exception.
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    boolean sortFlag = config.getSortFlag();
                    // The comparator wraps ArgMapper(18) twice and is combined with the sort flag
                    // read from config. The sorted mutable copy replaces the fragment's events and
                    // is passed to updateEvents.
                    ArgMapper mapper = new ArgMapper(18);
                    EventOrderComparator functionWrapper = new EventOrderComparator(mapper, 11);
                    EventOrderComparator functionWrapper2 = new EventOrderComparator(functionWrapper, 12);
                    eventsFragment.events = CollectionOps.toMutableList((Collection) CollectionOps.sortedWith(loadedEvents, new EventComparator(functionWrapper2, sortFlag, 2)));
                    eventsFragment.updateEvents(eventsFragment.events);
                    return;
                }
                return;
        }
    }

    /**
     * General constructor: the caller picks the type and must pass a target and payload of the
     * classes that type's case casts to.
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
