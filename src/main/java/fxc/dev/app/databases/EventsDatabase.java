package fxc.dev.app.databases;

import androidx.room.Database;

import db.DatabaseBase;

import fxc.dev.app.models.Event;
import fxc.dev.app.models.EventType;
import fxc.dev.app.models.Task;
import fxc.dev.app.models.Widget;

/** The app's events database (schema index 2 of the open delegate). */
@Database(entities = {Event.class, EventType.class, Widget.class, Task.class}, version = EventsDatabase.VERSION)
public abstract class EventsDatabase extends DatabaseBase {
    // Room's schema version, also passed to the open helper; a schema change needs a new number.
    public static final int VERSION = 1;

    /** The event type with this id, or null. */
    public abstract EventType getEventType(Long id);

    /** Stores a new event; returns its id. */
    public abstract long insertEvent(Event event);

    /** Stores a new event type; returns its id. */
    public abstract long insertEventType(EventType eventType);

    /** All event types, by title. */
    public abstract java.util.List<EventType> getEventTypes();

    /** The editor's lookup of an event's type. */
    public EventType findEventType(Long id) {
        // Same as getEventType: a null id gives null.
        return getEventType(id);
    }

    /** The synced calendars of the event type: its CalDAV calendar, if it has one. */
    public java.util.Map<Integer, String> getCalendarMap(EventType eventType, int kind) {
        // A caldavCalendarId of 0 means the type is not synced, so the map is empty; otherwise it
        // has exactly one entry.
        return eventType.caldavCalendarId == 0 ? java.util.Collections.emptyMap()
                : java.util.Collections.singletonMap(eventType.caldavCalendarId, eventType.caldavDisplayName);
    }
}
