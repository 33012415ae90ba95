/*
 * Maps one row of the events table through Room, with times, reminders, repetition and colour as
 * columns; the two @Ignore keys are not stored and are filled in memory. EventRows.eventsOfDays
 * builds these objects by hand from a raw query, reading only the id, times, title, description,
 * event type and colour.
 */
package fxc.dev.app.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A calendar event (row of events). */
@Entity(tableName = "events", indices = {@Index(value = {"id"}, unique = true)})
public class Event {
    // Null until Room inserts the row and generates the id.
    @PrimaryKey(autoGenerate = true) public Long id;
    // start_ts and end_ts are compared with the startOfDayMillis and endOfDayMillis bounds by
    // eventsOfDays and monthDays.
    @ColumnInfo(name = "start_ts") public long startTS;
    @ColumnInfo(name = "end_ts") public long endTS;
    @ColumnInfo(name = "title") public String title = "";
    @ColumnInfo(name = "location") public String location = "";
    @ColumnInfo(name = "description") public String description = "";
    @ColumnInfo(name = "reminder_1_minutes") public int reminder1Minutes;
    @ColumnInfo(name = "reminder_2_minutes") public int reminder2Minutes;
    @ColumnInfo(name = "reminder_3_minutes") public int reminder3Minutes;
    @ColumnInfo(name = "reminder_1_type") public int reminder1Type;
    @ColumnInfo(name = "reminder_2_type") public int reminder2Type;
    @ColumnInfo(name = "reminder_3_type") public int reminder3Type;
    @ColumnInfo(name = "repeat_interval") public int repeatInterval;
    @ColumnInfo(name = "repeat_rule") public int repeatRule;
    @ColumnInfo(name = "repeat_limit") public long repeatLimit;
    @ColumnInfo(name = "repetition_exceptions") public String repetitionExceptions = "";
    @ColumnInfo(name = "attendees") public String attendees = "";
    @ColumnInfo(name = "import_id") public String importId = "";
    @ColumnInfo(name = "time_zone") public String timeZone = "";
    @ColumnInfo(name = "flags") public int flags;
    @ColumnInfo(name = "event_type") public long eventType;
    @ColumnInfo(name = "parent_id") public long parentId;
    @ColumnInfo(name = "last_updated") public long lastUpdated;
    @ColumnInfo(name = "source") public String source = "";
    @ColumnInfo(name = "availability") public int availability;
    // Zero means the event has no colour of its own, and eventsOfDays then takes its event type's
    // colour.
    @ColumnInfo(name = "color") public int color;
    @ColumnInfo(name = "type") public int type;
    /** The tie-break keys of a day's list (EventComparator): the title, and the id (creation order). */
    @Ignore public String primarySortKey;
    @Ignore public Long secondarySortKey;
}
