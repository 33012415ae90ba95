package fxc.dev.app.databases;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fxc.dev.app.models.EventType;

/** Room's implementation of EventsDatabase, opened through the schema delegate. */
public final class EventsDatabase_Impl extends EventsDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return openHelper(config, VERSION, 2, "1d5b2fddcb258e43f2935820863057a9");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "events", "event_types", "widgets", "tasks");
    }

    @Override
    public void clearAllTables() {
        clearTables("events", "event_types", "widgets", "tasks");
    }

    @Override
    public EventType getEventType(Long id) {
        if (id == null) {
            return null;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event_types WHERE id = ?", 1);
        query.bindLong(1, id);
        try (Cursor c = query(query)) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new EventType(c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("title")),
                    c.getInt(c.getColumnIndexOrThrow("color")), c.getInt(c.getColumnIndexOrThrow("caldav_calendar_id")),
                    c.getString(c.getColumnIndexOrThrow("caldav_display_name")), c.getString(c.getColumnIndexOrThrow("caldav_email")),
                    c.getInt(c.getColumnIndexOrThrow("type")));
        } finally {
            query.release();
        }
    }
}
