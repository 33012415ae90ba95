/*
 * Robolectric tests of TaskSource, whose constructors each build a different helper. The helpers
 * are a completable task, an emoji span deleter and processor, a messaging auto-init setting, a
 * token store, a scroll range tracker, an ad signal writer and a pointer input syncer. Each test
 * calls one constructor and checks that helper's results, using Runnable::run executors so that
 * callbacks run inline.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.KeyEvent;

import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.zzbai;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.v;

import emoji.DefaultGlyphChecker;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import emoji.EmojiProcessCallback;
import emoji.EmojiSpan;
import emojispans.SpanFactory;
import eventbus.EventBus;
import firebaseapp.AppHandle;
import kotlin.ranges.IntRange;
import lazylayout.NearestRangeState;
import pointer.PointerChange;
import pointer.PointerInputEvent;
import prefs.PreferenceStore;
import prompt.ValueHolder;
import tasklisteners.OnCompleteListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskSourceTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void playTaskCompletesOnceAndTellsListenersAlsoWhenAddedLater() {
        TaskSource task = new TaskSource(8);
        List<Object> told = new ArrayList<>();
        OnCompleteListener listener = told::add;
        // A listener added before completion is not called until setResult.
        task.addOnCompleteListener(Runnable::run, listener);
        assertTrue(told.isEmpty());
        try {
            // Reading the result before completion throws IllegalStateException.
            task.getResult();
            fail();
        } catch (IllegalStateException expected) {
        }
        task.setResult("done");
        assertEquals(List.of(task), told);
        assertTrue(task.isSuccessful());
        assertEquals("done", task.getResult());
        try {
            // A second setResult throws with this message, and the first result stays in place.
            task.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Task is already complete", expected.getMessage());
        }
        // A listener added after completion is called at once, so the list grows to two entries.
        task.addOnCompleteListener(Runnable::run, listener);
        assertEquals(2, told.size());
    }

    @Test
    public void emojiSpanIsDeletedWholeAtTheCaret() {
        // The emoji is one surrogate pair at chars 2 and 3, which the span covers (start 2, end
        // 4).
        SpannableStringBuilder text = new SpannableStringBuilder("ab\uD83D\uDE00c");
        text.setSpan(new EmojiSpan(null), 2, 4, 0);
        KeyEvent delete = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // The caret sits right after the span.
        Selection.setSelection(text, 4);
        // With the last argument true the call changes nothing and returns false. With it false,
        // both chars of the span are deleted, leaving "abc".
        assertFalse(TaskSource.deleteMatchingSpan(text, delete, true));
        assertTrue(TaskSource.deleteMatchingSpan(text, delete, false));
        assertEquals("abc", text.toString());
    }

    @Test
    public void emojiProcessingReportsMatchesSkipsDrawableOnesAndMarksExclusions() {
        EmojiMetadata smile = new EmojiMetadata(null, true);
        EmojiNode root = new EmojiNode();
        EmojiNode leaf = new EmojiNode();
        leaf.metadata = smile;
        root.children = new SparseArray<>();
        // A one-level trie: the root's child keyed by code point 0x1F600 is a leaf holding smile's
        // metadata.
        root.children.put(0x1F600, leaf);
        TaskSource processor = new TaskSource(new v(null, null, root, null), new SpanFactory(), new DefaultGlyphChecker(),
                Set.of(new int[] {0x1F600}));
        // Building the processor with 0x1F600 in the set changes smile's flags to 4.
        assertEquals(4, smile.flags);

        List<String> found = new ArrayList<>();
        EmojiProcessCallback callback = new EmojiProcessCallback() {
            @Override
            public boolean handle(CharSequence text, int start, int end, EmojiMetadata metadata) {
                found.add(start + "-" + end);
                return true;
            }

            @Override
            public Object getResult() {
                return found;
            }
        };
        // The emojis occupy chars 1 to 3 and 4 to 6, end exclusive, which gives the expected "1-3"
        // and "4-6".
        String text = "a\uD83D\uDE00b\uD83D\uDE00";
        // processEmojis returns whatever the callback's getResult returns.
        assertSame(found, processor.processEmojis(text, 0, text.length(), 10, true, callback));
        assertEquals(List.of("1-3", "4-6"), found);

        found.clear();
        // With flag 2 added and the boolean false, neither emoji reaches the callback.
        smile.flags = 4 | 2;
        processor.processEmojis(text, 0, text.length(), 10, false, callback);
        assertTrue(found.isEmpty());
    }

    @Test
    public void autoInitTakesThePreferenceElseTheAppDefaultAndThenWatchesTheBus() {
        EventBus bus = new EventBus(Runnable::run);
        AppHandle app = new AppHandle(context);
        // With no stored preference and the app default false, auto-init is off and one handler is
        // registered on the bus.
        app.autoInitDefault = false;
        TaskSource setting = new TaskSource(new FirebaseMessaging(app), bus);
        assertFalse(setting.isAutoInitEnabled());
        assertEquals(1, bus.handlers.size());

        // Once the stored preference is true, a new setting reads it and registers nothing on its
        // bus.
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", true).commit();
        EventBus quiet = new EventBus(Runnable::run);
        assertTrue(new TaskSource(new FirebaseMessaging(app), quiet).isAutoInitEnabled());
        assertTrue(quiet.handlers.isEmpty());
    }

    @Test
    public void tokenStoreReadsOnceAndWritesThrough() {
        SharedPreferences prefs = context.getSharedPreferences("tokens", 0);
        // The store starts empty and writes through: a fresh store over the same preferences reads
        // "t1". An empty key is rejected with IllegalArgumentException.
        TaskSource store = new TaskSource(new PreferenceStore(prefs), "fcm_token");
        assertNull(store.getToken());
        store.setToken("t1");
        assertEquals("t1", store.getToken());
        assertEquals("t1", new TaskSource(new PreferenceStore(prefs), "fcm_token").getToken());
        try {
            new TaskSource(new PreferenceStore(prefs), "");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void scrollProgressKeepsTheNearestRangeAroundTheIndexSlot() {
        TaskSource progress = new TaskSource(0, 0);
        // For example, index 75 gives the range 0 to 189 and index 250 gives 140 to 369. A
        // negative index throws, and the message includes the index.
        progress.setProgress(75, 5);
        assertEquals(new IntRange(0, 189), ((NearestRangeState) progress.error).range.value);
        progress.setProgress(250, 0);
        assertEquals(new IntRange(140, 369), ((NearestRangeState) progress.error).range.value);
        try {
            progress.setProgress(-1, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Index should be non-negative (-1)", expected.getMessage());
        }
    }

    @Test
    public void adSignalIsStoredUnlessDisabledAndFailuresReachTheListener() {
        // An in-memory database, since create is given no path.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        lf0 source = new lf0(context, null);
        TaskSource signal = new TaskSource(new ValueHolder(source), false, new ArrayList(), new lc_2(), new zzbai());
        source.settings.disabled = true;
        // While disabled, e_3 writes nothing. The enabled call writes one row, so the count is 1.
        signal.e_3(db);
        source.settings.disabled = false;
        signal.e_3(db);
        try (Cursor rows = db.rawQuery("SELECT COUNT(*) FROM offline_signal_contents", null)) {
            rows.moveToFirst();
            assertEquals(1, rows.getInt(0));
        }
        db.close();

        IOException error = new IOException("offline");
        mg1 listener = new mg1();
        // The helper built with an error hands that same IOException to the listener.
        new TaskSource(null, null, null, error, false).e(listener);
        assertSame(error, listener.error);
    }

    @Test
    public void pointerSyncDispatchesHitPointersAndReportsConsumedMoves() {
        TaskSource input = new TaskSource(new androidx.compose.ui.node.g_2());
        // A pressed pointer at (5, 5) returns 1. A consumed move to (9, 5) returns 3.
        assertEquals(1, input.performSync(new PointerInputEvent(List.of(new PointerChange(1, 5, 5, true, false))), null, false));
        PointerChange move = new PointerChange(1, 9, 5, true, true);
        move.consumed = true;
        assertEquals(3, input.performSync(new PointerInputEvent(List.of(move)), null, false));
    }
}
