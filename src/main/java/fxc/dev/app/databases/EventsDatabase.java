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
    public static final int VERSION = 1;

    /** The event type with this id, or null. */
    public abstract EventType getEventType(Long id);
}
