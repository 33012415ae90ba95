/*
 * Checks CalendarUtils conversions between yyyyMMdd day codes, local day bounds and display text,
 * with Joda-Time's default zone pinned to Europe/Berlin so the offsets are known.
 */
package app.calendar;

import static org.junit.Assert.*;

import android.app.Application;

import app.calendar.platform.CalendarUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarUtilsTest {
    @Test
    public void dayCodesAndDayBoundsInLocalZone() {
        DateTimeZone saved = DateTimeZone.getDefault();
        // The previous default zone is restored in the finally block so that later tests in the
        // same JVM see their own zone.
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/Berlin"));
        try {
            // parseDayCode gives midnight in UTC, not midnight in the default zone.
            assertEquals(new DateTime(2024, 3, 5, 0, 0, DateTimeZone.UTC), CalendarUtils.parseDayCode("20240305"));
            assertEquals("20240305", CalendarUtils.toDayCode(new DateTime(2024, 3, 5, 23, 30)));
            long start = CalendarUtils.startOfDayMillis("20240305");
            // startOfDayMillis returns seconds despite its name, hence the division by 1000: local
            // midnight at the winter offset of UTC+1 is 23:00 UTC on the previous day.
            assertEquals(new DateTime(2024, 3, 4, 23, 0, DateTimeZone.UTC).getMillis() / 1000, start);
            assertEquals("20240305", CalendarUtils.formatDayCodeMillis(start));
            // The day ends at 23:59 local time, 60 seconds before the next day's start.
            assertEquals(start + 24 * 3600 - 60, CalendarUtils.endOfDayMillis("20240305"));
            // The clocks go forward on 31 March: the day is 23 hours long and still ends at 23:59.
            assertEquals(CalendarUtils.startOfDayMillis("20240331") + 23 * 3600 - 60, CalendarUtils.endOfDayMillis("20240331"));
            // Epoch zero is formatted in UTC with a trailing Z, regardless of the default zone.
            assertEquals("19700101T000000Z", CalendarUtils.toIcsTimestamp(0));
            Application app = RuntimeEnvironment.getApplication();
            assertEquals("Mar 5 2020", CalendarUtils.formatDayCode(app, "20200305", true));
            assertEquals("March 5 2020 (Thu)", CalendarUtils.formatDayWithWeekday(app, "20200305", true));
        } finally {
            DateTimeZone.setDefault(saved);
        }
    }
}
