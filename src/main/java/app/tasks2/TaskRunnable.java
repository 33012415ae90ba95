/*
 * Runs one of several unrelated jobs chosen by caseId, with target as the object that job works
 * on. run casts target to the type its case expects, so a mismatched pair throws
 * ClassCastException, and any caseId outside 0 to 10 falls to the default branch, which treats
 * target as a WorkItem. The jobs include delivering a ListenerWrapper's cancel callback, finishing
 * a bottom sheet settle, writing marker files into storage directories, scanning those directories
 * and submitting the result, setting a thread-local flag, starting a fetch that respects a backoff
 * end time, repeated list scrolling, resetting a pattern view, and syncing pager indicator dots.
 */
package app.tasks2;

import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdShowListener;
import app.compat.CaseListener;
import app.ui.binding.TabContentBinding;
import callbacks.PageCallback;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SheetInternals;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.PatternTab;

import continuations.CaseContinuation;
import dots.BaseDots;
import dots.DotsPageHelper;
import dots.DotsPager;
import dots.PagerBinding;
import fetch.BackoffInfo;
import fetch.FetchScheduler;
import ids.IdProvider;
import listeners.ExecutorListener;
import logging.Logger;
import packs.InstalledPacksScan;
import packs.PackLocation;
import packs.PackService;
import pagers.PageListener;
import playtasks.PlayTask;
import providers.LazyValue;
import sheet.SettleTracker;
import state.FlagHolder;
import taskutil.TaskUtils;
import work.WorkItem;
import workers.WorkRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {

    /**
     * Its runtime type must match the cast used by the branch for caseId.
     */
    public final Object target;
    /**
     * Fixed at construction, so one instance always repeats the same job, which case 8 relies on
     * when it posts itself again.
     */
    public final int caseId;

    public TaskRunnable(int id, Object target) {
        this.caseId = id;
        this.target = target;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 0: {
                // The callback runs while the wrapper's lock is held and only if listener is
                // non-null at that moment.
                synchronized (((ListenerWrapper) target).lock) {
                    if (((ListenerWrapper) target).listener != null)
                        ((OnCanceledListener) ((ListenerWrapper) target).listener).onCanceled();
                }
                break;
            }
            // posted is cleared before anything else. If a drag helper exists and
            // continueSettling(true) reports more movement, settleTo is called again with
            // targetState; otherwise a sheet still in STATE_SETTLING is moved straight to
            // targetState, and any other state is left as is.
            case 1: {
                ((SettleTracker) target).posted = false;
                ViewDragHelper sheetCallback = SheetInternals.dragHelper((BottomSheetBehavior) ((SettleTracker) target).behavior);
                if (sheetCallback != null && sheetCallback.continueSettling(true)) {
                    ((SettleTracker) target).settleTo(((SettleTracker) target).targetState);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) ((SettleTracker) target).behavior;
                    if (SheetInternals.state(behavior) == BottomSheetBehavior.STATE_SETTLING) {
                        SheetInternals.setState(behavior, ((SettleTracker) target).targetState);
                    }
                }
                break;
            }
            // Files whose listFiles() is null, meaning not a directory or unreadable, are skipped
            // entirely.
            case 2: {
                com.google.android.play.core.assetpacks.c_2 obj = (com.google.android.play.core.assetpacks.c_2) target;
                for (File packDir : (ArrayList<File>) obj.e()) {
                    if (packDir.listFiles() != null) {
                        com.google.android.play.core.assetpacks.c_2.f(packDir);
                        // When this long differs from obj.b.a(), an empty stale.tmp is created
                        // inside the subdirectory named by the long; e.g. 42 gives
                        // packDir/42/stale.tmp.
                        final long currentTime = com.google.android.play.core.assetpacks.c_2.b(packDir, false);
                        if (obj.b.a() != currentTime) {
                            final String formattedString = String.valueOf(currentTime);
                            File file = new File(packDir, formattedString);
                            final File file2 = new File(file, "stale.tmp");

                            // createNewFile throws IOException when the numbered subdirectory is
                            // missing, which is logged before the loop goes on; an existing marker
                            // just makes it return false.
                            try {
                                file2.createNewFile();
                            } catch (IOException e) {
                                final Logger logger = com.google.android.play.core.assetpacks.c_2.c;
                                logger.e("Could not write staleness marker.", new Object[0]);
                            }
                        }

                        // The directory is listed again after the marker step, and every child
                        // entry is passed to f.
                        for (final File file3 : packDir.listFiles()) {
                            com.google.android.play.core.assetpacks.c_2.f(file3);
                        }
                    }
                }
                break;
            }
            // Builds a map from directory name to PackLocation, then a map from those names to
            // storage.i(name), and submits it to the service from serviceProvider.
            case 3: {
                final InstalledPacksScan scan = (InstalledPacksScan) target;
                final PackService packService = (PackService) ((LazyValue) scan.serviceProvider).get();
                final com.google.android.play.core.assetpacks.c_2 storage = scan.storage;
                final HashMap packStates = new HashMap();
                final Logger logger = com.google.android.play.core.assetpacks.c_2.c;
                final HashMap installedPacks = new HashMap();
                // The try spans the whole loop, so an IOException from getCanonicalPath stops the
                // scan, while names already collected are still submitted.
                try {
                    for (File packDir : (ArrayList<File>) storage.e()) {
                        String asPath = storage.m(packDir.getName());
                        PackLocation location;
                        // A name is recorded only when storage.m returns a path p and p/assets is
                        // a directory, giving PackLocation(p, canonical path of p/assets).
                        if (asPath != null) {
                            File file2 = new File(asPath, "assets");
                            if (file2.isDirectory()) {
                                String canonicalPath = file2.getCanonicalPath();
                                location = new PackLocation(asPath, canonicalPath);
                            } else {
                                logger.e("Failed to find assets directory: %s", file2);
                                location = null;
                            }
                        } else {
                            location = null;
                        }
                        if (location != null) {
                            installedPacks.put(packDir.getName(), location);
                        }
                    }
                } catch (IOException e) {
                    logger.e("Could not process directory while scanning installed packs: %s", e);
                }
                // Only names that got a location reach packStates, so both maps end up with the
                // same keys.
                for (String packName : (Set<String>) installedPacks.keySet()) {
                    packStates.put(packName, storage.i(packName));
                }
                // Two listeners are attached before dispatch: a CaseListener(23) holding storage
                // through addListener, and an ExecutorListener wrapping AdShowListener.INSTANCE
                // queued directly on task.listeners, which ListenerQueue.drainResultListeners
                // passes the task to; executorProvider.get() is called separately for each.
                final PlayTask task = packService.submit(packStates);
                final LazyValue executorProvider = (LazyValue) scan.executorProvider;
                task.addListener((Executor) executorProvider.get(), new CaseListener(23, storage));
                final Executor executor = (Executor) executorProvider.get();
                final AdShowListener listener = AdShowListener.INSTANCE;
                ((ListenerQueue) task.listeners).addResultListener(new ExecutorListener(executor, listener));
                task.dispatch();
                break;
            }
            // ThreadLocal.set affects only the thread running this runnable, so other threads do
            // not see the flag as set.
            case 4: {
                ((ThreadLocal) ((FlagHolder) target).flag).set(true);
                break;
            }
            case 5: {
                if (((AppStartTrace) target).P == null) {
                    ((AppStartTrace) target).Y = true;
                    break;
                }
                break;
            }
            // Does nothing unless shouldFetch() is true. Date.before is strict, so with backoffEnd
            // at 1000 ms a run at 999 ms calls scheduleNext, while a run at exactly 1000 ms goes
            // on to fetch.
            case 6: {
                if (((FetchScheduler) target).shouldFetch()) {
                    final BackoffInfo backoff = ((FetchScheduler) target).backoffStore.getBackoff();
                    if (new Date(System.currentTimeMillis()).before(backoff.backoffEnd)) {
                        ((FetchScheduler) target).scheduleNext();
                    } else {
                        // The id and token tasks are combined with TaskUtils.whenAllComplete;
                        // CaseContinuation case 6, holding both tasks, is chained with
                        // continueWithTask on the scheduler's executor, and the resulting task is
                        // combined once more so a final continueWith step runs on the same
                        // executor.
                        final IdProvider idProvider = (IdProvider) ((FetchScheduler) target).idProvider;
                        final TaskImpl task1 = idProvider.getId();
                        final TaskImpl task2 = idProvider.getToken();
                        final TaskImpl task3 = TaskUtils.whenAllComplete(task1, task2);
                        final CaseContinuation continuation = new CaseContinuation((FetchScheduler) target, task1, task2, 6);
                        final ScheduledExecutorService executor = ((FetchScheduler) target).executor;
                        TaskImpl task4 = task3.continueWithTask(executor, continuation);
                        TaskUtils.whenAllComplete(task4).continueWith(executor, new androidx.fragment.app.d_2(((FetchScheduler) target), 8, task4));
                    }
                }
                break;
            }
            case 7: {
                RecyclerViewFastScroller.d(((RecyclerViewFastScroller) target).getPopupTextView(), false);
                break;
            }
            case 8: {
                // scrollingUp is checked first, so with both flags set only upward scrolling
                // happens; posting this queues the same instance again with the same caseId and
                // target.
                final MyRecyclerView recyclerView = (MyRecyclerView) target;
                // Scrolls autoScrollStep px a tick, posting itself again every autoScrollDelay ms until
                // neither direction flag is set.
                if (recyclerView.scrollingUp) {
                    recyclerView.scrollBy(0, -recyclerView.autoScrollStep);
                    recyclerView.autoScrollHandler.postDelayed(this, recyclerView.autoScrollDelay);
                    return;
                }
                if (recyclerView.scrollingDown) {
                    recyclerView.scrollBy(0, recyclerView.autoScrollStep);
                    recyclerView.autoScrollHandler.postDelayed(this, recyclerView.autoScrollDelay);
                    return;
                }
                return;
            }
            // A null binding makes throwUninitializedPropertyAccessException throw, so the throw
            // null after it is never reached. After h() is called on the pattern view, the
            // computed hash is set to an empty string only when the required hash has length 0 and
            // is otherwise left unchanged.
            case 9: {
                final PatternTab patternTab = ((PatternTab) target);
                final TabContentBinding fragmentLockBinding = patternTab.binding;
                if (fragmentLockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PatternLockView) fragmentLockBinding.thirdView).h();
                boolean hashEmpty = ((patternTab.getRequiredHash().length() == 0));
                if (hashEmpty) {
                    patternTab.setComputedHash("");
                }
                break;
            }
            // Keeps the dot count equal to the page count, resizes dots and rewires the page
            // listener. Every read of pagerBinding is null-checked, and
            // Intrinsics.checkNotNull(null) throws NullPointerException, so a missing binding ends
            // the update at that point.
            case 10: {
                final BaseDots view = (BaseDots) target;
                final ArrayList dots = view.dots;
                final int size = dots.size();
                final DotsPager pager = view.pagerBinding;
                if (pager == null) {
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                // e.g. 3 dots and 5 pages call addDots(2); 7 dots and 5 pages give extraDots 2, so
                // the last child view and last list entry are removed twice; equal counts change
                // nothing.
                if (size < ((PagerBinding) pager).getCount()) {
                    final DotsPager pagerToGrow = view.pagerBinding;
                    if (pagerToGrow == null) {
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    view.addDots(((PagerBinding) pagerToGrow).getCount() - dots.size());
                } else {
                    final int currentSize = dots.size();
                    final DotsPager pagerToCompare = view.pagerBinding;
                    if (pagerToCompare == null) {
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    if (currentSize > ((PagerBinding) pagerToCompare).getCount()) {
                        final int sizeBeforeRemoval = dots.size();
                        final DotsPager pagerToShrink = view.pagerBinding;
                        if (pagerToShrink == null) {
                            Intrinsics.checkNotNull(null);
                            throw null;
                        }
                        final int extraDots = sizeBeforeRemoval - ((PagerBinding) pagerToShrink).getCount();
                        for (int i = 0; i < extraDots; i++) {
                            final BaseDots indicator = view;
                            final ViewGroup group = indicator.N;
                            if (group == null) {
                                Intrinsics.checkNotNull(null);
                                throw null;
                            }
                            group.removeViewAt(group.getChildCount() - 1);
                            final ArrayList indicatorDots = indicator.dots;
                            indicatorDots.remove(indicatorDots.size() - 1);
                        }
                    }
                }
                view.refreshDots();
                final DotsPager currentPager = view.pagerBinding;
                if (currentPager == null) {
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                // Only dots before the current page get dotsSize, truncated by the int cast (12.7
                // becomes 12); currentItem 2 resizes dots 0 and 1, and currentItem 0 resizes none.
                final int currentItem = ((PagerBinding) currentPager).getCurrentItem();
                int n = 0;
                while (n < currentItem) {
                    final Object value = view.dots.get(n);
                    final View view2 = (View) value;
                    BaseDots.setDotSize(view2, (int) view.dotsSize);
                    ++n;
                }
                final DotsPager adapterPager = view.pagerBinding;
                if (adapterPager == null) {
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                final PagerBinding binding = (PagerBinding) adapterPager;
                final int pagerKind = binding.kind;
                final ViewGroup viewPager = binding.pager;
                boolean notEmpty = false;
                // kind 0 means a ViewPager with a PagerAdapter, any other kind a ViewPager2 with a
                // RecyclerView adapter; a null adapter throws, and listeners are rewired only when
                // at least one page exists.
                switch (pagerKind) {
                    case 0: {
                        final PagerAdapter pagerAdapter = ((ViewPager) viewPager).getAdapter();
                        if (pagerAdapter == null) {
                            Intrinsics.checkNotNull(null);
                            throw null;
                        }
                        if (pagerAdapter.getCount() > 0) {
                            notEmpty = true;
                        }
                        break;
                    }
                    default: {
                        final RecyclerView.Adapter recyclerAdapter = ((ViewPager2) viewPager).getAdapter();
                        if (recyclerAdapter == null) {
                            Intrinsics.checkNotNull(null);
                            throw null;
                        }
                        if (recyclerAdapter.getItemCount() > 0) {
                            notEmpty = true;
                        }
                        break;
                    }
                }
                if (notEmpty) {
                    final DotsPager oldPager = view.pagerBinding;
                    if (oldPager == null) {
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    final PagerBinding oldBinding = (PagerBinding) oldPager;
                    final int oldKind = oldBinding.kind;
                    final ViewGroup oldViewPager = oldBinding.pager;
                    // detach the previously attached page listener before attaching a new one
                    switch (oldKind) {
                        case 0: {
                            final ViewPager.OnPageChangeListener oldListener = (ViewPager.OnPageChangeListener) oldBinding.listener;
                            if (oldListener != null) {
                                ((ViewPager) oldViewPager).removeOnPageChangeListener(oldListener);
                            }
                            break;
                        }
                        default: {
                            final ViewPager2.OnPageChangeCallback oldCallback = (ViewPager2.OnPageChangeCallback) oldBinding.listener;
                            if (oldCallback != null) {
                                ((ViewPager2) oldViewPager).unregisterOnPageChangeCallback(oldCallback);
                            }
                            break;
                        }
                    }
                    // The new listener is stored in binding.listener, which the detach step reads
                    // on the next run; without that, repeated runs would leave extra listeners on
                    // the pager.
                    final DotsPageHelper pageHelper = new DotsPageHelper(view);
                    final DotsPager newPager = view.pagerBinding;
                    if (newPager == null) {
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    final PagerBinding newBinding = (PagerBinding) newPager;
                    final int newKind = newBinding.kind;
                    final ViewGroup newViewPager = newBinding.pager;
                    switch (newKind) {
                        case 0: {
                            final PageListener pageListener = new PageListener(1, pageHelper);
                            newBinding.listener = pageListener;
                            ((ViewPager) newViewPager).addOnPageChangeListener(pageListener);
                            break;
                        }
                        default: {
                            final PageCallback pageCallback = new PageCallback(2, pageHelper);
                            newBinding.listener = pageCallback;
                            ((ViewPager2) newViewPager).registerOnPageChangeCallback(pageCallback);
                            break;
                        }
                    }
                    final DotsPager scrollPager = view.pagerBinding;
                    if (scrollPager == null) {
                        Intrinsics.checkNotNull(null);
                        throw null;
                    }
                    // Reports a scroll at offset 0 on the current item, so the new helper gets the
                    // current position without waiting for the first page event.
                    pageHelper.onPageScrolled(0.0f, ((PagerBinding) scrollPager).getCurrentItem());
                }
                break;
            } default: {
                WorkRunner.runNow((WorkItem) target);
                break;
            }
        }
    }
}
