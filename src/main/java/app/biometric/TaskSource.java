/*
 * Bundles several unrelated jobs behind five untyped fields (lock, listener, error, result,
 * complete), and each constructor fills them for one job: a completion task with a listener queue,
 * emoji matching and deletion, pointer hit testing and dispatch, lazy list position, a stored
 * token, a messaging auto-init flag, or writing an ad record to a database. Each method casts the
 * fields to the types its own constructor stored. A method called on an instance built for another
 * job fails with a cast error or works on wrong data. Methods that read complete depend on how
 * their constructor set it, either as a completion mark, a run-once mark or a re-entry guard.
 */
package app.biometric;

import adservices.AdServices;

import adsettings.AdSettings;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.appcompat.widget.a0_2;

import app.tasks2.ListenerQueue;

import collections.LongSparseMap;

import com.google.android.gms.internal.ads.a91;
import com.google.android.gms.internal.ads.di1;
import com.google.android.gms.internal.ads.dk1;
import com.google.android.gms.internal.ads.h1_2;
import com.google.android.gms.internal.ads.jf0;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.lf0;
import com.google.android.gms.internal.ads.lg1;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mh1;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.ads.ti0;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.gms.internal.ads.zzbai;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.n_2;
import com.google.firebase.messaging.v;

import emoji.DefaultGlyphChecker;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import emoji.EmojiProcessCallback;
import emoji.EmojiSpan;
import emoji.EmojiStateMachine;
import emoji.GlyphChecker;

import emojimetadata.MetadataItem;

import emojispans.SpanFactory;

import emojitext.EmojiMarker;

import eventbus.EventBus;

import firebaseapp.AppHandle;

import geometry.Offsets;

import hitpath.HitList;
import hitpath.HitTestSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import lazylayout.NearestRangeState;

import androidx.core.graphics.PaintCompat;
import paintcompat.PaintCompatInit;

import pointer.HitPathRoot;
import pointer.PointerChange;
import pointer.PointerInputEvent;
import pointer.PositionCalculator;

import pointerevents.ConvertedPointerEvent;

import pointerinput.EventConverter;

import playtasks.PlayTask;

import prefs.PreferenceStore;

import prompt.ValueHolder;

import kotlin.ranges.IntRange;

import state.IntState;

import subscription.Subscriber;

import tasklisteners.CompleteListenerEntry;
import tasklisteners.OnCompleteListener;

import validation.Preconditions;

public final class TaskSource extends PlayTask implements mr0, ti0 {
    /**
     * The meaning of each field depends on the constructor: lock is a monitor for the task form, a
     * span factory for emoji, a preference key for the token, and a root node for pointer
     * dispatch.
     */
    public Object lock;
    public Object listener;
    public Object error;
    public Object result;
    public boolean complete;

    /**
     * Removes a whole emoji span at a collapsed cursor instead of one character. With
     * deletePrevious it removes a span starting at the cursor, otherwise one ending there, and
     * either way one the cursor sits strictly inside. Example: for a span 3..5 and deletePrevious
     * false, a cursor at 5 deletes it and a cursor at 3 does not; a cursor at 4 deletes it in both
     * modes. Any modifier key, or a selection range, returns false so the default key handling
     * runs.
     */
    public static boolean deleteMatchingSpan(Editable text, KeyEvent event, boolean deletePrevious) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }

        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        // Selection bounds of -1 mean the text has no selection, and unequal bounds mean a range
        // is selected; only a plain cursor qualifies.
        boolean hasNoSelection = start != -1 && end != -1 && start == end;

        if (hasNoSelection) {

            EmojiSpan[] spans = text.getSpans(start, end, EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                // Returns after the first deletion, so when spans overlap, only the first match in
                // getSpans order is removed.
                for (EmojiSpan span : spans) {

                    int spanStart = text.getSpanStart(span);
                    int spanEnd = text.getSpanEnd(span);
                    boolean deletePrevious2 = !deletePrevious || spanStart != start;
                    if (deletePrevious2 && (deletePrevious || spanEnd != start) && (start <= spanStart || start >= spanEnd)) {
                        continue;
                    }
                    text.delete(spanStart, spanEnd);
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * The listener is queued first and the queue is then drained if the task is already complete,
     * so a listener added after setResult still runs.
     */
    public final void addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        ((ListenerQueue) this.listener).addResultListener(new CompleteListenerEntry(executor, listener));
        notifyIfComplete();
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return (Exception) this.error;
        }
    }

    /**
     * Throws while the task is incomplete, and wraps a stored exception in
     * RuntimeExecutionException instead of returning the result.
     */
    public final Object getResult() {
        Object object;
        synchronized (lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            final Exception exception = (Exception) this.error;
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            object = this.result;
        }
        return object;
    }

    @Override
    public final Object e_3(Object database1) {
        ValueHolder holder = (ValueHolder) lock;
        SQLiteDatabase database = (SQLiteDatabase) database1;
        lf0 controller = (lf0) holder.value;

        if (((AdSettings) controller.settings).isDisabled()) return null;

        zzbai adInfo = (zzbai) this.error;
        lc_2 format = (lc_2) this.result;
        ArrayList entries = (ArrayList) this.listener;
        boolean flag = this.complete;
        lf0 source = (lf0) holder.value;
        a91 builder = oc_2.D();
        builder.d();
        oc_2.L((oc_2) builder.b, entries);
        ContentResolver contentResolver = source.c.getContentResolver();
        boolean airplaneMode = Settings.Global.getInt(contentResolver, "airplane_mode_on", 0) != 0;
        // Device toggles are encoded as 2 for on and 1 for off; the Wi-Fi setting below uses the
        // same mapping, and a missing setting counts as off.
        int airplaneState = airplaneMode ? 2 : 1;
        builder.d();
        oc_2.v((oc_2) builder.b, airplaneState);
        AdServices services = AdServices.INSTANCE;
        int networkState = services.deviceInfo.networkState(source.c, source.K);
        builder.d();
        oc_2.w((oc_2) builder.b, networkState);
        jf0 stats = source.L;
        long statsValue;
        // The counter is read under the stats object's own lock field so it is not read while
        // another thread updates it.
        synchronized (stats.h) {
            statsValue = stats.c;
        }
        builder.d();
        oc_2.J((oc_2) builder.b, statsValue);
        long statsB = source.L.b();
        builder.d();
        oc_2.K((oc_2) builder.b, statsB);
        int statsA = source.L.a();
        builder.d();
        oc_2.N((oc_2) builder.b, statsA);
        builder.d();
        oc_2.O((oc_2) builder.b, adInfo);
        builder.d();
        oc_2.M((oc_2) builder.b, format);
        int sourceM = source.M;
        builder.d();
        oc_2.x((oc_2) builder.b, sourceM);
        // The stored flag uses the same 2 for true and 1 for false encoding as the device toggles.
        int flagState = 1 + (flag ? 1 : 0);
        builder.d();
        oc_2.V((oc_2) builder.b, flagState);
        long statsD = source.L.d();
        builder.d();
        oc_2.P((oc_2) builder.b, statsD);
        services.clock.getClass();
        // The timestamp is taken directly from System.currentTimeMillis, not through the clock
        // object, which is only null-checked by getClass.
        long currentTimeMillis = System.currentTimeMillis();
        builder.d();
        oc_2.I((oc_2) builder.b, currentTimeMillis);
        ContentResolver contentResolver1 = source.c.getContentResolver();
        boolean wifi = Settings.Global.getInt(contentResolver1, "wifi_on", 0) != 0;
        int wifiState = wifi ? 2 : 1;
        builder.d();
        oc_2.W((oc_2) builder.b, wifiState);
        byte[] bytes = ((oc_2) builder.b()).e();
        h1_2.e1(database, flag, true);
        // The byte row is keyed by a fresh call to L.d() on the holder's controller rather than
        // the statsD value read earlier.
        h1_2.H0(database, ((lf0) holder.value).L.d(), bytes);

        return null;
    }

    /**
     * Tells whether the platform font already draws the emoji, caching the answer in the low two
     * bits of emoji.flags: 0 means not yet checked, 1 means no glyph and 2 means glyph present.
     * Only an unchecked entry is measured with the paint; later calls just read the bits.
     */
    public final boolean isEmojiSupported(CharSequence text, int start, int end, EmojiMetadata emoji) {
        int compatAction = emoji.flags & 3;
        boolean hasGlyph;
        if (compatAction == 0) {

            GlyphChecker checker = (GlyphChecker) this.result;
            MetadataItem item = emoji.getMetadataItem();
            int offset = item.offset(8);
            if (offset != 0) {
                ((ByteBuffer) item.buffer).getShort(offset + item.position);
            }
            DefaultGlyphChecker glyphChecker = (DefaultGlyphChecker) checker;
            TextPaint paint = glyphChecker.paint;
            // A per-thread StringBuilder is reused and cleared before the range is copied, so
            // threads never share one buffer.
            ThreadLocal builderHolder = DefaultGlyphChecker.STRING_BUILDER;
            if (builderHolder.get() == null) {
                builderHolder.set(new StringBuilder());
            }
            StringBuilder stringBuilder = (StringBuilder) builderHolder.get();
            stringBuilder.setLength(0);

            while (start < end) {
                stringBuilder.append(text.charAt(start));
                start = start + 1;
            }

            String string = stringBuilder.toString();

            int marker = PaintCompatInit.marker;
            hasGlyph = PaintCompat.hasGlyph(paint, string);
            // The bit with value 4 is kept and the low two bits are replaced, so the next call for
            // this emoji skips the glyph test.
            int flags = emoji.flags & 4;
            emoji.flags = hasGlyph ? flags | 2 : flags | 1;
        }
        return (emoji.flags & 3) == 2;
    }

    /**
     * Runs once per instance, with complete as the done mark: it reads the stored flag, and only
     * when none is found it subscribes a handler through the event bus held in lock.
     */
    public final synchronized void ensureAutoInit() {
        if (this.complete) return;
        result = readAutoInitFlag();
        if (result == null) {
            n_2 handler = new n_2(this);
            listener = handler;
            EventBus bus = (EventBus) (Subscriber) lock;
            bus.subscribe(bus.executor, handler);
        }
        complete = true;
    }

    public final synchronized boolean isAutoInitEnabled() {
        ensureAutoInit();
        Object obj = result;
        // A value from preferences or the manifest wins; when both are absent, the app's default
        // auto-init setting decides.
        return ((Boolean) obj != null) ? ((Boolean) obj).booleanValue() : ((FirebaseMessaging) error).a.isAutoInitDefaultEnabled();
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            // Success means completed with no stored exception, and both fields are read under the
            // task lock.
            if (this.complete && error == null) return true;
        }
        return false;
    }

    /**
     * Walks the text through the emoji trie and calls callback.handle for each complete match,
     * stopping after maxEmojiCount matches or once the callback returns false. It then returns
     * callback.getResult(). Unless replaceAll is set, emojis that the platform already draws are
     * left alone and are not counted. Because of the first codePointAt call, start must be a valid
     * index, so an empty sequence throws.
     */
    public final Object processEmojis(CharSequence sequence, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiProcessCallback callback) {
        EmojiStateMachine stateMachine = new EmojiStateMachine((EmojiNode) ((v) this.listener).c, this.complete, (int[]) this.error);

        // codePoint always holds the code point at the scan position: at start while idle, and at
        // current while a match is in progress.
        int codePoint = Character.codePointAt(sequence, start);
        boolean keepGoing = true;
        int emojiCount = 0;

        // Each skip or emitted emoji jumps back here, and current restarts at start for the next
        // match.
        toNext:
        while (true) {
            int current = start;
            while (current < end && emojiCount < maxEmojiCount && keepGoing) {
                EmojiNode node;
                SparseArray children = stateMachine.currentNode.children;
                if (children == null) node = null;
                else node = (EmojiNode) children.get(codePoint);

                // 1: skip one code point, 2: keep matching, 3: emit the matched emoji
                int action;
                // While idle, a trie child for this code point begins a match; without one, the
                // code point is skipped.
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset();
                        action = 1;
                    } else {
                        stateMachine.state = 2;
                        stateMachine.currentNode = node;
                        stateMachine.matchCount = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    stateMachine.currentNode = node;
                    stateMachine.matchCount += 1;
                    action = 2;
                } else if (codePoint == 65038) {
                    stateMachine.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode currentNode = stateMachine.currentNode;
                    if (currentNode.metadata != null) {
                        // A one-code-point match is emitted only when the state machine reports
                        // emoji presentation; longer matches with metadata are always emitted.
                        if (stateMachine.matchCount == 1) {
                            if (!stateMachine.isEmojiPresentation()) {
                                stateMachine.reset();
                                action = 1;
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode;
                                stateMachine.reset();
                                action = 3;
                            }
                        } else {
                            stateMachine.flushNode = currentNode;
                            stateMachine.reset();
                            action = 3;
                        }
                    } else {
                        stateMachine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                stateMachine.lastCodePoint = codePoint;

                if (action == 1) {
                    // The skip advances from start, not current, so after a failed longer match
                    // the search resumes one code point past where that match began.
                    start += Character.charCount(Character.codePointAt(sequence, start));
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue toNext;
                }
                if (action == 2) {
                    current += Character.charCount(codePoint);
                    if (current < end) {
                        codePoint = Character.codePointAt(sequence, current);
                    }
                    continue;
                }
                if (action == 3) {
                    // An emoji the platform already draws is passed over without counting toward
                    // maxEmojiCount.
                    if (!replaceAll && isEmojiSupported(sequence, start, current, stateMachine.flushNode.metadata)) {
                        start = current;
                        continue toNext;
                    }
                    keepGoing = callback.handle(sequence, start, current, stateMachine.flushNode.metadata);
                    emojiCount++;
                    start = current;
                    continue toNext;
                }
            }

            // A match still open when scanning stops is flushed by the same rules: metadata must
            // be present, and a single code point must have emoji presentation.
            boolean pendingMatch;
            if (stateMachine.state != 2) pendingMatch = false;
            else {
                if (stateMachine.currentNode.metadata == null) pendingMatch = false;
                else if (stateMachine.matchCount > 1 || stateMachine.isEmojiPresentation()) pendingMatch = true;
                else pendingMatch = false;
            }
            if (pendingMatch && emojiCount < maxEmojiCount && keepGoing
                    && (replaceAll || !isEmojiSupported(sequence, start, current, stateMachine.currentNode.metadata))) {
                callback.handle(sequence, start, current, stateMachine.currentNode.metadata);
            }
            return callback.getResult();
        }
    }

    /**
     * Handles one pointer event. It converts the event, hit-tests the selected changes against the
     * root node, records the hits for each pointer id, and then dispatches through the tracker in
     * listener. It returns bit 1 when that dispatch returned true, and bit 2 when a moved change
     * was found consumed. complete serves as a re-entry guard: a nested call returns 0, and
     * finally clears the guard even when dispatch throws.
     */
    public final int performSync(PointerInputEvent eventChanges, PositionCalculator pass, boolean isInitialLayout) {
        if (complete) return 0;
        int delayPress = 0;
        try {
            complete = true;
            ConvertedPointerEvent dispatchResultList = ((EventConverter) result).convert(eventChanges, pass);
            // When no change is pressed now or was pressed before, every change is hit-tested;
            // otherwise only changes that b_2.l accepts are hit-tested.
            boolean handleAllDown = true;
            for (int i1 = 0; i1 < ((LongSparseMap) dispatchResultList.changes).size(); i1++) {
                PointerChange change = (PointerChange) ((LongSparseMap) dispatchResultList.changes).valueAt(i1);
                if (change.pressed || change.previousPressed) {
                    handleAllDown = false;
                    break;
                }
            }
            for (int i2 = 0; i2 < ((LongSparseMap) dispatchResultList.changes).size(); i2++) {
                PointerChange change = (PointerChange) ((LongSparseMap) dispatchResultList.changes).valueAt(i2);
                boolean handleEvent;
                if (handleAllDown) handleEvent = true;
                else handleEvent = com.google.android.play.core.appupdate.b_2.l(change);
                if (handleEvent) {
                    boolean out = change.type == 1;

                    androidx.compose.ui.node.g_2 root = (androidx.compose.ui.node.g_2) lock;
                    long position = change.position;
                    HitList hits = (HitList) error;
                    HitTestSource hitTestSource = androidx.compose.ui.node.g_2.o0_3;
                    root.u(position, hits, out, true);
                    // The shared HitList is cleared after each pointer, so hits never carry over
                    // to the next change.
                    if (!((HitList) error).isEmpty()) {
                        ((a0_2) this.listener).l(change.id, (HitList) error);
                        ((HitList) error).clear();
                    }
                }
            }
            ((HitPathRoot) ((a0_2) this.listener).c).cleanUp();
            delayPress = ((a0_2) this.listener).o(dispatchResultList, isInitialLayout) ? 1 : 0;
            // Example: a dispatch result of true plus any consumed change with a nonzero offset
            // gives 1 | 2 = 3.
            if (!dispatchResultList.skipMovementCheck) {
                boolean had_change = true;
                for (int i = 0; i < ((LongSparseMap) dispatchResultList.changes).size(); i++) {
                    PointerChange change = (PointerChange) ((LongSparseMap) dispatchResultList.changes).valueAt(i);
                    long offset = com.google.android.play.core.appupdate.b_2.S(change, true);
                    if (!Offsets.isEqual(offset, Offsets.ZERO)) {
                        if (change.isConsumed()) {
                            had_change = false;
                            break;
                        }
                    }
                }
                if (!had_change) {
                    delayPress = delayPress | 2;
                }
            }
        } finally {
            this.complete = false;
        }
        return delayPress;
    }

    /**
     * Drops all pending converted changes and the whole hit path tree, but does nothing while
     * performSync is running, because complete is its guard.
     */
    public final void flushPending() {
        if (this.complete) return;
        ((LongSparseMap) ((EventConverter) result).pendingChanges).clear();
        a0_2 tracker = (a0_2) this.listener;
        HitPathRoot hitPathRoot = (HitPathRoot) tracker.c;
        hitPathRoot.clear();
        hitPathRoot.children.removeAll();
    }

    /**
     * A value in preferences takes precedence over the manifest meta-data entry. The method
     * returns null when neither holds the key or the package lookup fails, and ensureAutoInit
     * treats null as unset.
     */
    public Boolean readAutoInitFlag() {
        AppHandle app = ((FirebaseMessaging) error).a;
        app.checkNotDeleted();
        Context context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) return sharedPreferences.getBoolean("auto_init", false);

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        return metaData.containsKey("firebase_messaging_auto_init_enabled") ? applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled") : null;
                    }
                }
            }
            return null;

        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A negative index throws. Otherwise the index and offset are stored, and the nearby range is
     * recomputed only when the index changes. The index is rounded down to a multiple of 30 and
     * widened by 100 on each side, with the lower bound kept at 0 or above. Example: index 75
     * gives slotStart 60 and bounds 0 and 190; index 250 gives 240, with bounds 140 and 370.
     */
    public final void setProgress(int index, int scrollOffset) {
        boolean nonNegative;
        if (index >= 0) nonNegative = true;
        else nonNegative = false;

        if (!nonNegative) {
            String message = "Index should be non-negative (" + index + ')';
            throw new IllegalArgumentException(message.toString());
        } else {
            ((IntState) lock).setIntValue(index);
            NearestRangeState rangeState = (NearestRangeState) error;
            if (index != rangeState.lastIndex) {
                rangeState.lastIndex = index;
                int slotStart = index / 30 * 30;
                IntRange range = com.bumptech.glide.AdsManager.range(Math.max(slotStart - 100, 0), slotStart + 30 + 100);
                rangeState.range.setValue(range);
            }
            ((IntState) listener).setIntValue(scrollOffset);
            return;
        }

    }

    /**
     * Reads the preference once and caches it in result; later calls return the cached value even
     * when it was null.
     */
    public final String getToken() {
        if (!this.complete) {
            this.complete = true;
            this.result = ((PreferenceStore) this.error).getPreferences().getString((String) this.lock, null);
        }
        return (String) this.result;
    }

    /**
     * The cache is updated right away while apply writes in the background. complete is left
     * unchanged, so a first getToken after this still reads the preference.
     */
    public final void setToken(String token) {
        SharedPreferences.Editor editor = ((PreferenceStore) this.error).getPreferences().edit();
        editor.putString((String) this.lock, token);
        editor.apply();
        this.result = token;
    }

    /**
     * Only one completion is allowed, and a second call throws. Listeners are drained after the
     * lock is released, so their callbacks never run while holding it.
     */
    public final void setResult(Object result) {
        synchronized (lock) {
            if (!!this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
        }
        ((ListenerQueue) listener).drainResultListeners(this);
    }

    public final void notifyIfComplete() {
        synchronized (lock) {
            // An incomplete task leaves its listeners queued until setResult drains them.
            if (!this.complete) return;
        }
        ((ListenerQueue) listener).drainResultListeners(this);
    }

    /**
     * Argument 8 builds a task with its own monitor and listener queue; any other value stores
     * mh1.b and di1.h instead.
     */
    public TaskSource(int i) {
        if (i == 8) {
            this.lock = new Object();
            this.listener = new ListenerQueue(1);
        } else {
            lock = mh1.b;
            listener = di1.h;
        }
    }

    /**
     * The index and offset are wrapped as state objects, and the range tracker starts from the
     * same index.
     */
    public TaskSource(int index, int scrollOffset) {
        this.lock = com.google.android.play.core.appupdate.b_2.O(index);
        this.listener = com.google.android.play.core.appupdate.b_2.O(scrollOffset);
        this.error = new NearestRangeState(index);
    }

    public TaskSource(lg1 clock, dk1 target, ug1 request, IOException exception, boolean flag) {
        this.lock = clock;
        this.listener = target;
        this.result = request;
        this.error = exception;
        this.complete = flag;
    }

    /**
     * Fields are set before the loop because processEmojis reads listener, complete and error.
     * Each code point array in the set is run once through processEmojis with replaceAll on and a
     * limit of 1, using an EmojiMarker as the callback.
     */
    public TaskSource(v metadata, SpanFactory spanFactory, DefaultGlyphChecker glyphChecker, Set set) {
        int[] iArr;
        this.lock = spanFactory;
        this.listener = metadata;
        this.result = glyphChecker;
        this.complete = false;
        this.error = null;
        if (!set.isEmpty()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                iArr = (int[]) iterator.next();
                String string = new String(iArr, 0, iArr.length);
                EmojiMarker marker = new EmojiMarker(string, 0);
                processEmojis(string, 0, string.length(), 1, true, marker);
            }
        }
    }

    /**
     * The key is checked for emptiness before it is stored, so an empty key throws and leaves lock
     * unset.
     */
    public TaskSource(PreferenceStore store, String string) {
        this.error = store;
        Preconditions.checkNotEmpty(string);
        this.lock = string;
        this.listener = null;
    }

    public TaskSource(FirebaseMessaging messaging, Subscriber subscriber) {
        this.error = messaging;
        this.lock = subscriber;
    }

    /**
     * Creates the tracker, event converter and reusable hit list that performSync and flushPending
     * work on.
     */
    public TaskSource(androidx.compose.ui.node.g_2 root) {
        this.lock = root;
        this.listener = new a0_2(root.e0.b);
        this.result = new EventConverter(6);
        this.error = new HitList();
    }

    /**
     * Built already complete, with the two sequences held in lock and listener and no result or
     * error.
     */
    public TaskSource(CharSequence charSequence, CharSequence charSequence2) {
        this.result = null;
        this.error = null;
        this.complete = true;
        this.lock = charSequence;
        this.listener = charSequence2;
    }

    @Override
    public final void e(Object object) {
        mg1 target;
        target = (mg1) object;
        // Passes the IOException stored by the five-argument constructor to the given target.
        target.h((IOException) this.error);
    }

    /**
     * Holds the inputs that e_3 reads: the holder with its controller, the flag, the entries, the
     * format and the ad info.
     */
    public TaskSource(ValueHolder holder, boolean flag, ArrayList entries, lc_2 format, zzbai adInfo) {
        this.lock = holder;
        this.complete = flag;
        this.listener = entries;
        this.result = format;
        this.error = adInfo;
    }
}
