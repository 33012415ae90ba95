/*
 * Maps one row of the event_types table through Room; the constructor fills all seven columns, and
 * getLabel returns the title as the type's display text.
 */
package fxc.dev.app.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A calendar's event type (row of event_types). */
@Entity(tableName = "event_types", indices = {@Index(value = {"id"}, unique = true)})
public class EventType {
    @PrimaryKey(autoGenerate = true) public Long id;
    @ColumnInfo(name = "title") public String title;
    // eventsOfDays uses this colour for events whose own colour is zero.
    @ColumnInfo(name = "color") public int color;
    @ColumnInfo(name = "caldav_calendar_id") public int caldavCalendarId;
    @ColumnInfo(name = "caldav_display_name") public String caldavDisplayName;
    @ColumnInfo(name = "caldav_email") public String caldavEmail;
    @ColumnInfo(name = "type") public int type;

    public EventType(Long id, String title, int color, int caldavCalendarId, String caldavDisplayName, String caldavEmail, int type) {
        this.id = id;
        this.title = title;
        this.color = color;
        this.caldavCalendarId = caldavCalendarId;
        this.caldavDisplayName = caldavDisplayName;
        this.caldavEmail = caldavEmail;
        this.type = type;
    }

    // Can return null, because title has no default value.
    public String getLabel() {
        return title;
    }
}
