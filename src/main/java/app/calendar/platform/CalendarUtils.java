/*
 * Static helpers for a calendar app, grouped by task. The date helpers use Joda time, where a day
 * code is a "YYYYMMdd" string and most raw timestamps are Unix seconds. Other helpers pack layout
 * size bounds into one long, binary-search a sorted newline-separated byte table for a dot-joined
 * label sequence, perform one wait step of a timeout queue, and force a view to rebuild its
 * display list through reflection. The instance methods answer several callback interfaces. They
 * adjust card view padding and log messages or consent-form errors; the rest return fixed results
 * or do nothing.
 */
package app.calendar.platform;

import activities.ActivityCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.a0_2;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.q_2;

import checks.Checks;

import com.bumptech.glide.load.DataSource;
import com.scheduleagenda.calendar.R;

import com.google.android.ump.FormError;

import decorators.CardViewDecorator;

import app.analytics.ConsentFormListener;

import fxc.dev.app.extensions.AppExtensions;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import layout.ConstraintShiftTable;

import lifecycle.Clearable;
import lifecycle.LifecycleCallback;

import loaders.EmptyLoadResult;
import loaders.LoadResult;
import loaders.Loader;

import logs.LogSink;

import magnifier.LegacyMagnifierStyle;
import magnifier.MagnifierStyle;
import magnifier.PlatformMagnifierStyle;

import options.DefaultOptions;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import platforms.Logger;

import requests.RequestListener;

import roundrect.CardViewDrawable;
import roundrect.CardViewMath;

import shadows.ShadowLookup;

import templates.StringTemplates;

import text.Strings;

import time.TimeProvider;

import timeout.AsyncTimeoutNode;

public class CalendarUtils implements RequestListener, LifecycleCallback, ShadowLookup, ActivityCallback, CardViewDecorator, Loader, ConsentFormListener, LogSink {
    /**
     * The class has no instance fields, so these six shared instances behave identically and
     * differ only by identity.
     */
    public static final CalendarUtils helperInstance = new CalendarUtils();
    public static final DefaultOptions defaultOptions = new DefaultOptions();
    public static final CalendarUtils decoratorInstance = new CalendarUtils();
    public static final CalendarUtils listenerInstance = new CalendarUtils();
    public static final CalendarUtils consentInstance = new CalendarUtils();
    public static final CalendarUtils loggerInstance = new CalendarUtils();
    public static final CalendarUtils factoryInstance = new CalendarUtils();

    /**
     * month is 1-based: month 1 reads index 0 of the months array resource, and 0 or a value past
     * the array length throws ArrayIndexOutOfBoundsException.
     */
    public static String getMonthName(Context context, int month) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getStringArray(R.array.months)[month - 1];
    }

    /**
     * The time is cut to midnight in the DateTime's own zone, and those field values are then kept
     * but read in zone, so the instant moves. For example, local midnight in UTC+2 becomes
     * midnight UTC, two hours later. The result goes to Checks.toTimestamp.
     */
    public static long toZonedMillis(DateTime dateTime, DateTimeZone zone) {
        DateTime startOfDay = dateTime.withTimeAtStartOfDay().withZoneRetainFields(zone);
        Intrinsics.checkNotNullExpressionValue(startOfDay, "withZoneRetainFields(...)");
        return Checks.toTimestamp(startOfDay);
    }

    /**
     * seconds is a Unix time in seconds; the calendar day it falls on in the default zone is
     * mapped to midnight UTC of that same calendar date.
     */
    public static long startOfDayUtcMillis(long seconds) {
        DateTime dateTime = toDateTime(seconds);
        DateTimeZone zone = DateTimeZone.UTC;
        Intrinsics.checkNotNullExpressionValue(zone, "UTC");
        return toZonedMillis(dateTime, zone);
    }

    public static String formatTime(Context context, DateTime dateTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The config picks the pattern: for the same moment "HH:mm" gives 14:05 and "hh:mm a"
        // gives 02:05 PM.
        return dateTime.toString(AppExtensions.getConfig(context).getUse24HourFormat() ? "HH:mm" : "hh:mm a");
    }

    /**
     * Despite the name, the argument is in seconds; toDateTime multiplies it by 1000.
     */
    public static String formatTimeMillis(Context context, long seconds) {
        Intrinsics.checkNotNullParameter(context, "context");
        return formatTime(context, toDateTime(seconds));
    }

    public static String todayDayCode() {
        // The current time in seconds is formatted as a day code in the default zone.
        return formatDayCodeMillis(TimeProvider.nowSeconds());
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // True for each of the seven Unicode punctuation categories (connector, dash, start, end,
        // initial quote, final quote, other); symbols such as '+' or '$' are excluded.
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }

    public static void invalidateDisplayList(View view) {
        try {
            // The lookup runs at most once per process: q_2.c0 is set before it starts, so a
            // failed lookup is not retried. The Method and Field found are kept in q_2.a0 and
            // q_2.b0 for every later call.
            if (!q_2.c0) {
                q_2.c0 = true;
                if (Build.VERSION.SDK_INT < 28) {
                    q_2.a0 = View.class.getDeclaredMethod("updateDisplayListIfDirty");
                    q_2.b0 = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // On API 28+ the lookups go through Class's own reflective methods.
                    q_2.a0 = (Method) Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    q_2.b0 = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList");
                }
                Method method = q_2.a0;
                if (method != null) {
                    method.setAccessible(true);
                }
                Field field = q_2.b0;
                if (field != null) {
                    field.setAccessible(true);
                }
            }
            // The hidden flag is set before the update method runs, so the update sees the display
            // list as dirty and rebuilds it; a null lookup result skips that step.
            Field recreateField = q_2.b0;
            if (recreateField != null) {
                recreateField.setBoolean(view, true);
            }
            Method updateMethod = q_2.a0;
            if (updateMethod != null) {
                updateMethod.invoke(view);
            }
        } catch (Throwable ignored) {
            // Any failure, including one during the lookup, only sets q_2.d0 and is swallowed;
            // this method never reads that flag.
            q_2.d0 = true;
        }
    }

    /**
     * binarySearchBytes must hold lines sorted by unsigned bytes, each ending in byte 10 (the
     * final line included), or the forward scan below runs off the end. rootBytes from labelIndex
     * on are compared as if joined by '.'. The search narrows the byte range [low, high) and
     * returns the whole line as UTF-8 when it equals the joined labels; otherwise it returns null.
     */
    public static final String findSuffixRule(byte[] binarySearchBytes, byte[][] rootBytes, int labelIndex) {
        int high = binarySearchBytes.length;
        int low = 0;
        while (low < high) {
            int lineStart;
            // Walk back to the start of the line containing the midpoint.
            for (lineStart = (low + high) / 2; lineStart > -1 && binarySearchBytes[lineStart] != 10; lineStart--) {
            }
            // lineStart stops on the previous newline, or at -1 when the midpoint lies in the
            // first line; the increment moves it to the line's first byte in both cases.
            lineStart++;
            // Scanning starts one byte past lineStart, so each line is taken to have at least one
            // byte before its newline.
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (binarySearchBytes[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            // After a label's last byte, labelByteIndex is set to -1 and expectDot makes the next
            // compared byte '.' (46). The increment after that comparison returns labelByteIndex
            // to 0 for the next label, so labels [b, c] compare as "b.c".
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte rawLabelByte = rootBytes[currentLabel][labelByteIndex];
                    labelByte = rawLabelByte & 0xff;
                }
                byte lineByte = binarySearchBytes[lineStart + lineByteIndex];
                // Both sides are compared unsigned (& 0xff), matching the byte order the lines are
                // sorted in.
                compareResult = labelByte - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                // The comparison stops when the line is used up or the last label has no bytes
                // left.
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (rootBytes[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == rootBytes.length - 1) {
                    break;
                }
                currentLabel++;
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive result means the labels sort after this line, so the search resumes past
            // its newline. A negative result falls through and moves high below this line.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix, the bytes left in the remaining labels (dot separators not
                // counted) are weighed against the bytes left in the line. Equal counts return the
                // line, more label bytes search higher, and fewer search lower.
                int lineRemaining = lineLength - lineByteIndex;
                int labelRemaining = rootBytes[currentLabel].length - labelByteIndex;
                currentLabel++;
                int labelCount = rootBytes.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += rootBytes[currentLabel].length;
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(binarySearchBytes, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = lineStart - 1;
        }
        return null;
    }

    /**
     * There are three outcomes. The head itself is returned when the queue stayed empty for a full
     * idle timeout. The first node is unlinked and returned once its deadline has passed. null is
     * returned after any other wait, and the caller is expected to call again. Only head.next is
     * examined.
     */
    public static AsyncTimeoutNode awaitNextNode() throws InterruptedException {
        AsyncTimeoutNode head = AsyncTimeoutNode.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeoutNode node = head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncTimeoutNode.condition.await(AsyncTimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            AsyncTimeoutNode currentHead = AsyncTimeoutNode.head;
            Intrinsics.checkNotNull(currentHead);
            // Both checks are needed: a node may have been queued while waiting, and await can
            // return early, so the elapsed time is measured separately with nanoTime.
            if (currentHead.next == null && System.nanoTime() - startNanos >= AsyncTimeoutNode.idleTimeoutNanos) {
                return AsyncTimeoutNode.head;
            }
            return null;
        }
        // timeoutAt is compared with System.nanoTime, so it is a monotonic deadline, not
        // wall-clock time.
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            AsyncTimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeoutNode headNode = AsyncTimeoutNode.head;
        Intrinsics.checkNotNull(headNode);
        // The due node is unlinked before it is returned, so it is handed out once.
        headNode.next = node.next;
        node.next = null;
        return node;
    }

    /**
     * Each threshold is 2^n - 1, so size + 1 (the stored form of a maximum) still fits: 8190 needs
     * 13 bits and 8191 needs 15. Sizes from 65535 to 262142 take 18 bits, 262143 and above throw,
     * and negative sizes get 13.
     */
    public static int constraintBitsFor(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size >= 262143) {
            throw new IllegalArgumentException(StringTemplates.concat("Can't represent a size of ", size, " in Constraints"));
        }
        return 18;
    }

    /**
     * The bit width for each axis comes from its max, or from its min when the max is
     * Integer.MAX_VALUE. The width's bit count picks one of four layouts (index 0 to 3), stored in
     * the low two bits. minWidth starts at bit 2, minHeight at the table shift, maxWidth + 1 at
     * bit 33 and maxHeight + 1 at shift + 31.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = constraintBitsFor(heightValue);
        int widthValue = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = constraintBitsFor(widthValue);
        // For example, a width of 10000 (15 bits) with a height of 70000 (18 bits) needs 33 bits
        // and throws.
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        long sizeIndex;
        if (widthBits == 13) {
            sizeIndex = 3L;
        } else if (widthBits == 18) {
            sizeIndex = 1L;
        } else if (widthBits == 15) {
            sizeIndex = 2L;
        } else if (widthBits == 16) {
            sizeIndex = 0L;
        } else {
            throw new IllegalStateException("Should only have the provided constants.");
        }
        // Maxima are stored plus one so that 0 can stand for Integer.MAX_VALUE (unbounded); a max
        // of 100 is stored as 101.
        int maxWidthValue = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        int maxHeightValue = maxHeight != Integer.MAX_VALUE ? maxHeight + 1 : 0;
        int shift = ConstraintShiftTable.shifts[(int) sizeIndex];
        return (long) maxWidthValue << 33 | (sizeIndex | (long) minWidth << 2) | (long) minHeight << shift | (long) maxHeightValue << shift + 31;
    }

    /**
     * A fixed size packs as min == max on both axes; negative values are rejected before packing.
     */
    public static long packSize(int width, int height) {
        if (!(width >= 0 && height >= 0)) {
            throw new IllegalArgumentException("width(" + width + ") and height(" + height + ") must be >= 0");
        }
        return packConstraints(width, width, height, height);
    }

    public static String dayCodeLabel(Context context, DateTime dateTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The day code is taken in the DateTime's own zone, and the label always carries the
        // weekday.
        String dayCodeFromDateTime = toDayCode(dateTime);
        Intrinsics.checkNotNullExpressionValue(dayCodeFromDateTime, "getDayCodeFromDateTime(...)");
        return formatDayWithWeekday(context, dayCodeFromDateTime, true);
    }

    public static String formatDayName(String dayCode) {
        // The code is parsed at UTC midnight, so "d EEEE" yields the day of the month and the
        // weekday of that calendar date itself.
        String dayName = parseDayCode(dayCode).toString("d EEEE");
        Intrinsics.checkNotNullExpressionValue(dayName, "toString(...)");
        return dayName;
    }

    /**
     * dayCode must have at least six characters. Parsing happens first, so a malformed code throws
     * there. The month number from characters 4 and 5 picks the resource name, which shortMonth
     * cuts to at most three characters. The year is appended only when it differs from the current
     * year in the default zone.
     */
    public static String formatDayCode(Context context, String dayCode, boolean shortMonth) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        DateTime date = parseDayCode(dayCode);
        String day = date.toString("d");
        String year = date.toString("YYYY");
        String monthCode = dayCode.substring(4, 6);
        Intrinsics.checkNotNullExpressionValue(monthCode, "this as java.lang.String…ing(startIndex, endIndex)");
        Integer month = Integer.valueOf(monthCode);
        Intrinsics.checkNotNull(month);
        String monthName = getMonthName(context, month.intValue());
        if (shortMonth) {
            Intrinsics.checkNotNull(monthName);
            String shortName = monthName.substring(0, Math.min(monthName.length(), 3));
            Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String…ing(startIndex, endIndex)");
            monthName = shortName;
        }
        String label = Strings.concat(monthName, " ", day);
        if (!Intrinsics.areEqual(year, new DateTime().toString("YYYY"))) {
            label = Strings.concat(label, " ", year);
        }
        return label;
    }

    public static LocalDate toLocalDate(long seconds) {
        // Seconds become a calendar date in the default zone.
        return new LocalDate(seconds * 1000, DateTimeZone.getDefault());
    }

    public static DateTime parseDayCode(String dayCode) {
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        // The code is read as midnight UTC; parseLocalDateTime below reads the same code as
        // midnight in the default zone.
        return DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(dayCode);
    }

    public static DateTime toDateTime(long seconds) {
        return new DateTime(seconds * 1000, DateTimeZone.getDefault());
    }

    public static String toDayCode(DateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        return dateTime.toString("YYYYMMdd");
    }

    public static String formatDayCodeMillis(long seconds) {
        // The argument is in seconds; an empty result is replaced with "0", so callers never get
        // an empty string.
        String dayCode = toDateTime(seconds).toString("YYYYMMdd");
        Intrinsics.checkNotNull(dayCode);
        if (dayCode.length() <= 0) {
            dayCode = "0";
        }
        return dayCode;
    }

    public static long endOfDayMillis(String dayCode) {
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        // The result is 23:59:00 local time on that day: one minute before the next local
        // midnight, reached by adding a calendar day.
        DateTime minusMinutes = parseLocalDateTime(dayCode).plusDays(1).minusMinutes(1);
        Intrinsics.checkNotNullExpressionValue(minusMinutes, "minusMinutes(...)");
        return Checks.toTimestamp(minusMinutes);
    }

    public static long startOfDayMillis(String dayCode) {
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        // The result is local midnight at the start of the coded day.
        DateTime startOfDay = parseLocalDateTime(dayCode);
        Intrinsics.checkNotNullExpressionValue(startOfDay, "getLocalDateTimeFromCode(...)");
        return Checks.toTimestamp(startOfDay);
    }

    public static String formatDayWithWeekday(Context context, String dayCode, boolean withWeekday) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        String formatDayCode = formatDayCode(context, dayCode, false);
        // When withWeekday is true, the abbreviated weekday is appended in parentheses after the
        // month-and-day label.
        String weekday = parseDayCode(dayCode).toString("EEE");
        if (!withWeekday) {
            return formatDayCode;
        }
        return formatDayCode + " (" + weekday + ")";
    }

    public static String toIcsTimestamp(long millis) {
        // Epoch milliseconds (not seconds) are written in the iCalendar UTC form: date, "T", time
        // to the second, then "Z".
        DateTime dateTime = new DateTime(millis, DateTimeZone.UTC);
        return dateTime.toString("YYYYMMdd") + "T" + dateTime.toString("HHmmss") + "Z";
    }

    public static MagnifierStyle getMagnifierStyle() {
        // Below API 28 this throws; API 28 exactly gets the legacy style and later levels get the
        // platform style.
        if (!(Build.VERSION.SDK_INT >= 28)) {
            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
        }
        return Build.VERSION.SDK_INT == 28 ? LegacyMagnifierStyle.instance : PlatformMagnifierStyle.instance;
    }

    /**
     * Unlike formatDayCode, the year is always included and the full month name from the resource
     * array is used.
     */
    public static String formatFullDate(Context context, DateTime dateTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        String day = dateTime.toString("d");
        String year = dateTime.toString("YYYY");
        String monthName = getMonthName(context, dateTime.getMonthOfYear());
        return monthName + " " + day + " " + year;
    }

    public static DateTime parseLocalDateTime(String dayCode) {
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        // The date is parsed in the default zone, and Joda's toDateTimeAtStartOfDay gives the
        // first valid instant of that day even where midnight is skipped.
        return DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseLocalDate(dayCode).toDateTimeAtStartOfDay();
    }

    public static String formatMonthYear(Context context, String dayCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        DateTime date = parseDayCode(dayCode);
        String monthCode = dayCode.substring(4, 6);
        Intrinsics.checkNotNullExpressionValue(monthCode, "this as java.lang.String…ing(startIndex, endIndex)");
        Integer month = Integer.valueOf(monthCode);
        Intrinsics.checkNotNull(month);
        String monthName = getMonthName(context, month.intValue());
        String year = date.toString("YYYY");
        // The year is appended to the month name only when it is not the current year.
        if (!Intrinsics.areEqual(year, new DateTime().toString("YYYY"))) {
            monthName = Strings.concat(monthName, " ", year);
        }
        Intrinsics.checkNotNull(monthName);
        return monthName;
    }

    public SparseIntArray[] sparseArrays() {
        // Returns null; no sparse arrays are supplied.
        return null;
    }

    public SparseIntArray[] sparseArraysFor(Activity activity) {
        return null;
    }

    public SparseIntArray[] resetSparseArrays() {
        return null;
    }

    public void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The message is forwarded to the shared Logger.instance.
        Logger.log(Logger.instance, message, 0, 6);
    }

    /**
     * The delegate's b is cast to CardViewDrawable and c to CardView. The drawable is updated,
     * rebounded and redrawn only when the padding or one of the two CardView flags changed. The
     * view padding is recomputed on every call.
     */
    public void setCardElevation(a0_2 cardViewDelegate, float padding) {
        CardViewDrawable cardViewDrawable = (CardViewDrawable) ((Drawable) cardViewDelegate.b);
        boolean useCompatPadding = ((CardView) cardViewDelegate.c).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) cardViewDelegate.c).getPreventCornerOverlap();
        if (padding != cardViewDrawable.padding || cardViewDrawable.useCompatPadding != useCompatPadding || cardViewDrawable.preventCornerOverlap != preventCornerOverlap) {
            cardViewDrawable.padding = padding;
            cardViewDrawable.useCompatPadding = useCompatPadding;
            cardViewDrawable.preventCornerOverlap = preventCornerOverlap;
            cardViewDrawable.updateBounds(null);
            cardViewDrawable.invalidateSelf();
        }
        updateCardPadding(cardViewDelegate);
    }

    /**
     * Without compat padding the view padding is zero. Otherwise the horizontal padding adds (1 -
     * cornerFactor) * radius when corner overlap is prevented. Both axes are rounded up with ceil,
     * so 4.2 becomes 5.
     */
    public void updateCardPadding(a0_2 cardViewDelegate) {
        if (!((CardView) cardViewDelegate.c).getUseCompatPadding()) {
            cardViewDelegate.C(0, 0, 0, 0);
            return;
        }
        CardViewDrawable cardViewDrawable = (CardViewDrawable) ((Drawable) cardViewDelegate.b);
        float padding = cardViewDrawable.padding;
        float radius = cardViewDrawable.radius;
        float horizontalPadding;
        if (((CardView) cardViewDelegate.c).getPreventCornerOverlap()) {
            horizontalPadding = (float) ((1.0d - CardViewMath.cornerFactor) * radius + padding);
        } else {
            horizontalPadding = padding;
        }
        int horizontal = (int) Math.ceil(horizontalPadding);
        int vertical = (int) Math.ceil(CardViewMath.verticalPadding(padding, radius, ((CardView) cardViewDelegate.c).getPreventCornerOverlap()));
        cardViewDelegate.C(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public LoadResult resultFor(DataSource dataSource) {
        // The same empty result is returned for every data source.
        return EmptyLoadResult.instance;
    }

    @Override
    public void onClear(Clearable clearable) {
        // The argument is cleared directly.
        clearable.clear();
    }

    @Override
    public boolean matches(Object first, Object second) {
        // Two objects never match, even the same object.
        return false;
    }

    public void onActivity(Activity activity) {
    }

    @Override
    public void onFormLoadFailed(FormError formError) {
        // The form error's message is logged at error level under the "UserMessagingPlatform" tag.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(formError.message)));
    }
}
