/*
 * Backs the EventsDatabase queries with hand-written SQL over four tables: events, event_types,
 * widgets and tasks. Reads run through query and map each cursor row by column name in eventType.
 * Writes use the open helper's writable database with CONFLICT_REPLACE, so inserting an existing
 * id overwrites that row. The open helper takes VERSION and schema index 2. The invalidation
 * tracker and clearAllTables name the same four tables.
 */
package fxc.dev.app.databases;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fxc.dev.app.models.Event;
import fxc.dev.app.models.EventType;

import java.util.ArrayList;
import java.util.List;

/** Room's implementation of EventsDatabase, opened through the schema delegate. */
public final class EventsDatabase_Impl extends EventsDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return openHelper(config, VERSION, 2, "1d5b2fddcb258e43f2935820863057a9");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers hear only about changes to tables listed here; a new table belongs both here
        // and in clearAllTables.
        return new InvalidationTracker(this, "events", "event_types", "widgets", "tasks");
    }

    @Override
    public void clearAllTables() {
        clearTables("events", "event_types", "widgets", "tasks");
    }

    @Override
    public EventType getEventType(Long id) {
        // A null id returns null before any query is made; bindLong takes a primitive, so unboxing
        // null there would throw.
        if (id == null) {
            return null;
        }
        // The query comes from a shared pool with one bind slot and must be released, which the
        // finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event_types WHERE id = ?", 1);
        query.bindLong(1, id);
        try (Cursor c = query(query)) {
            // No matching row gives null rather than an exception.
            if (!c.moveToFirst()) {
                return null;
            }
            return eventType(c);
        } finally {
            query.release();
        }
    }

    private static EventType eventType(Cursor c) {
        // Columns are looked up by name, so the order of SELECT * does not matter, and a missing
        // column throws.
        return new EventType(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("title")),
                c.getInt(c.getColumnIndexOrThrow("color")), c.getInt(c.getColumnIndexOrThrow("caldav_calendar_id")),
                c.getString(c.getColumnIndexOrThrow("caldav_display_name")), c.getString(c.getColumnIndexOrThrow("caldav_email")),
                c.getInt(c.getColumnIndexOrThrow("type")));
    }

    @Override
    public List<EventType> getEventTypes() {
        List<EventType> types = new ArrayList<>();
        // Sorted by title in SQL, so callers get alphabetical order without sorting in code; an
        // empty table gives an empty list.
        try (Cursor c = query("SELECT * FROM event_types ORDER BY title", null)) {
            while (c.moveToNext()) {
                types.add(eventType(c));
            }
        }
        return types;
    }

    @Override
    public long insertEventType(EventType t) {
        ContentValues v = new ContentValues();
        // The id is written as well, so CONFLICT_REPLACE overwrites any row with the same id;
        // insert returns the row id, or -1 on error.
        v.put("id", t.id);
        v.put("title", t.title);
        v.put("color", t.color);
        v.put("caldav_calendar_id", t.caldavCalendarId);
        v.put("caldav_display_name", t.caldavDisplayName);
        v.put("caldav_email", t.caldavEmail);
        v.put("type", t.type);
        return getOpenHelper().getWritableDatabase().insert("event_types", SQLiteDatabase.CONFLICT_REPLACE, v);
    }

    @Override
    public long insertEvent(Event e) {
        ContentValues v = new ContentValues();
        // Each column is set by hand, so a field added to Event needs a line here, or its column
        // gets the table default.
        v.put("id", e.id);
        v.put("start_ts", e.startTS);
        v.put("end_ts", e.endTS);
        v.put("title", e.title);
        v.put("location", e.location);
        v.put("description", e.description);
        v.put("reminder_1_minutes", e.reminder1Minutes);
        v.put("reminder_2_minutes", e.reminder2Minutes);
        v.put("reminder_3_minutes", e.reminder3Minutes);
        v.put("reminder_1_type", e.reminder1Type);
        v.put("reminder_2_type", e.reminder2Type);
        v.put("reminder_3_type", e.reminder3Type);
        v.put("repeat_interval", e.repeatInterval);
        v.put("repeat_rule", e.repeatRule);
        v.put("repeat_limit", e.repeatLimit);
        v.put("repetition_exceptions", e.repetitionExceptions);
        v.put("attendees", e.attendees);
        v.put("import_id", e.importId);
        v.put("time_zone", e.timeZone);
        v.put("flags", e.flags);
        v.put("event_type", e.eventType);
        v.put("parent_id", e.parentId);
        v.put("last_updated", e.lastUpdated);
        v.put("source", e.source);
        v.put("availability", e.availability);
        v.put("color", e.color);
        v.put("type", e.type);
        return getOpenHelper().getWritableDatabase().insert("events", SQLiteDatabase.CONFLICT_REPLACE, v);
    }
}
