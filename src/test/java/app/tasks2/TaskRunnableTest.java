/*
 * Robolectric tests for TaskRunnable, which takes an int case and a target object and, when run,
 * does the work that case picks on that target. Each test builds targets for a group of cases,
 * runs one TaskRunnable per case, and checks the state the target holds afterwards. The groups are
 * pack-folder cleanup and scanning, flags, a backoff-aware fetch schedule, and view updates. Case
 * 99 runs the given WorkItem directly.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabContentBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.SheetInternals;
import com.google.android.play.core.assetpacks.c_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simplemobiletools.commons.views.MyRecyclerView;
import com.simplemobiletools.commons.views.PatternTab;

import dots.BaseDots;
import dots.PagerBinding;
import fetch.BackoffInfo;
import fetch.FetchScheduler;
import ids.IdProvider;
import packs.InstalledPacksScan;
import packs.PackService;
import providers.LazyValue;
import sheet.SettleTracker;
import state.FlagHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Creates the folder and any parents, ignoring the mkdirs result, and returns it so calls can
     * nest.
     */
    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }

    @Test
    public void packCasesDropOldVersionsMarkStaleOnesAndReportInstalledPacks() throws Exception {
        // Builds maps/3 with no assets, maps/5/assets, and an empty top-level folder.
        File root = Files.createTempDirectory("packs").toFile();
        File pack = dir(root, "maps");
        dir(pack, "3");
        dir(dir(pack, "5"), "assets");
        dir(root, "empty");
        c_2 storage = new c_2(root, () -> 7L);
        // Case 2 deletes the older version folder 3 of maps and leaves a stale.tmp file in the
        // newest one, 5.
        new TaskRunnable(2, storage).run();
        assertFalse(new File(pack, "3").exists());
        assertTrue(new File(pack, "5/stale.tmp").exists());

        // The executor runs work at once on the calling thread, so the scan's report is in place
        // when run returns.
        InstalledPacksScan scan = new InstalledPacksScan(storage, new LazyValue(PackService::new), new LazyValue(() -> (Executor) Runnable::run));
        new TaskRunnable(3, scan).run();
        // only the pack with an assets folder is reported, with its version
        assertEquals(Map.of("maps", 5L), ((PackService) ((LazyValue) scan.serviceProvider).get()).states);
    }

    @Test
    public void flagCasesSetTheirFlagsAndTheDefaultRunsTheWork() {
        FlagHolder holder = new FlagHolder();
        // Case 4 sets the thread-local flag on the running thread, which is the test thread, so
        // get reads true.
        new TaskRunnable(4, holder).run();
        assertEquals(true, ((ThreadLocal) holder.flag).get());

        AppStartTrace trace = new AppStartTrace();
        // With P unset, case 5 leaves Y true; with P set beforehand, Y stays false.
        new TaskRunnable(5, trace).run();
        assertTrue(trace.Y);
        AppStartTrace resumed = new AppStartTrace();
        resumed.P = new Object();
        new TaskRunnable(5, resumed).run();
        assertFalse(resumed.Y);

        boolean[] ran = {false};
        new TaskRunnable(99, (work.WorkItem) () -> ran[0] = true).run();
        assertTrue(ran[0]);
    }

    @Test
    public void realtimeStartWaitsOutTheBackoffElseFetchesWithIdAndTokenThenSchedulesTheNext() throws Exception {
        // A real scheduled executor, so the fetch runs on another thread and the test has to poll
        // for it.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        FetchScheduler scheduler = new FetchScheduler(new IdProvider(), executor);
        // The backoff ends a minute from now, so case 6 only schedules the next attempt and
        // fetches nothing.
        scheduler.backoffStore.backoff = new BackoffInfo(new Date(System.currentTimeMillis() + 60_000));
        new TaskRunnable(6, scheduler).run();
        assertEquals(1, scheduler.scheduled);
        assertEquals(0, scheduler.fetched);

        // A backoff at the epoch has long ended, so this run fetches and then schedules again,
        // bringing scheduled to 2.
        scheduler.backoffStore.backoff = new BackoffInfo(new Date(0));
        new TaskRunnable(6, scheduler).run();
        // Polls up to 100 times at 20 ms, about two seconds in all, until the second schedule
        // shows.
        for (int i = 0; i < 100 && scheduler.scheduled < 2; i++) Thread.sleep(20);
        executor.shutdown();
        assertEquals(1, scheduler.fetched);
        assertEquals(2, scheduler.scheduled);
    }

    @Test
    public void viewCasesSettleTheSheetHidePopupScrollClearPatternAndFollowThePager() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // The behaviour starts mid-settle; with posted true, case 1 moves it to the tracker's
        // target state and clears posted.
        SheetInternals.setState(behavior, BottomSheetBehavior.STATE_SETTLING);
        SettleTracker tracker = new SettleTracker(new View(context), behavior, BottomSheetBehavior.STATE_EXPANDED);
        tracker.posted = true;
        new TaskRunnable(1, tracker).run();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        assertFalse(tracker.posted);

        RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(context);
        // Case 7 hides the fast scroller's popup text by making it INVISIBLE.
        new TaskRunnable(7, scroller).run();
        assertEquals(View.INVISIBLE, scroller.getPopupTextView().getVisibility());

        MyRecyclerView list = new MyRecyclerView(context, null);
        list.autoScrollStep = 12;
        list.scrollingUp = true;
        // The same runnable instance is looked for on the handler, because case 8 posts itself
        // again while scrollingUp holds.
        TaskRunnable scroll = new TaskRunnable(8, list);
        scroll.run();
        assertTrue(list.autoScrollHandler.hasCallbacks(scroll));
        // Once scrolling stops, advancing the main looper by one delay runs the posted step, and
        // that step posts nothing more.
        list.scrollingUp = false;
        ShadowLooper.idleMainLooper(list.autoScrollDelay, TimeUnit.MILLISECONDS);
        assertFalse(list.autoScrollHandler.hasCallbacks(scroll));

        PatternTab tab = new PatternTab(context, null);
        PatternLockView lock = new PatternLockView(context);
        lock.pattern.add(4);
        tab.binding = new TabContentBinding(new RelativeLayout(context), null, null, null, lock, 2);
        tab.setComputedHash("abc");
        // Case 9 clears the drawn pattern on the lock view and the tab's stored hash.
        new TaskRunnable(9, tab).run();
        assertTrue(lock.pattern.isEmpty());
        assertEquals("", tab.getComputedHash());

        ViewPager pager = new ViewPager(context);
        // The adapter reports three pages.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        BaseDots dots = new BaseDots(context);
        // Five dots against a three-page pager: case 10 trims them to three, keeps the first ones,
        // sets the kept dots' width to 32, and attaches a page listener.
        dots.addDots(5);
        dots.pagerBinding = new PagerBinding(0, pager);
        new TaskRunnable(10, dots).run();
        assertEquals(3, dots.dots.size());
        assertEquals(3, dots.N.getChildCount());
        // the extra dots go from the end, so the views left are the dots kept
        assertEquals(dots.dots.get(0), dots.N.getChildAt(0));
        assertEquals(32, ((View) dots.dots.get(0)).getLayoutParams().width);
        assertTrue(((PagerBinding) dots.pagerBinding).listener instanceof pagers.PageListener);
    }
}
