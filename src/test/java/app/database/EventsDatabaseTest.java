/*
 * Exercises the app's Room events database. It checks the tables and unique indices of a fresh
 * file, schema validation through DatabaseSchemaDelegate passing and failing, the order of open
 * callbacks, reading an event type, and deleting event types by id. Calls into the database's own
 * query methods run off the main thread through offMain, while raw SQL runs directly on the open
 * helper's database.
 */
package app.database;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.schema.DatabaseSchemaDelegate;

import fxc.dev.app.databases.EventsDatabase;
import fxc.dev.app.extensions.AppExtensions;
import fxc.dev.app.models.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workdb.DeleteQuery;

@RunWith(RobolectricTestRunner.class)
public class EventsDatabaseTest {
    /** Room refuses queries on the main thread, as the app's callers run them off it. */
    static <T> T offMain(Callable<T> work) throws Exception {
        // Blocks on get until the work finishes. An exception thrown inside arrives wrapped in
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static List<String> names(SupportSQLiteDatabase db, String sql) {
        List<String> names = new ArrayList<>();
        // Collects column 0 of every row as a string. The cursor is closed by try-with-resources
        // even if reading fails.
        try (Cursor c = db.query(sql)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    @Test
    public void freshDatabaseHasItsTablesAndUniqueIndicesAndValidatesWhenOpenedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        EventsDatabase first = AppExtensions.database(app);
        // The second call must return the same instance, so the database is opened once per
        // application.
        assertSame(first, AppExtensions.database(app));
        SupportSQLiteDatabase db = first.getOpenHelper().getWritableDatabase();
        assertTrue(names(db, "SELECT name FROM sqlite_master WHERE type = 'table'").containsAll(Arrays.asList("events", "event_types", "widgets", "tasks")));
        // Sorted by name so the comparison does not depend on creation order. Only unique indices
        // match the LIKE filter.
        assertEquals(Arrays.asList("index_event_types_id", "index_events_id", "index_tasks_id_task_id", "index_widgets_widget_id"),
                names(db, "SELECT name FROM sqlite_master WHERE type = 'index' AND sql LIKE 'CREATE UNIQUE INDEX%' ORDER BY name"));
        // Closed so a separate builder can open the file again under the name events.db, checking
        // that a reopened file still validates.
        first.close();

        EventsDatabase again = Room.databaseBuilder(app, EventsDatabase.class, "events.db").build();
        RoomOpenHelper.ValidationResult result = new DatabaseSchemaDelegate(again, EventsDatabase.VERSION, 2)
                .onValidateSchema(again.getOpenHelper().getWritableDatabase());
        assertTrue(result.expectedFoundMsg, result.isValid);
    }

    @Test
    public void tableThatDiffersFailsValidationWithItsMessage() {
        EventsDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EventsDatabase.class).build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // Removing one index is enough to make the widgets table differ from what Room expects.
        db.execSQL("DROP INDEX index_widgets_widget_id");
        RoomOpenHelper.ValidationResult result = new DatabaseSchemaDelegate(database, 1, 2).onValidateSchema(db);
        assertFalse(result.isValid);
        // The message names the table and its entity class before the expected and found details.
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("widgets(fxc.dev.app.models.Widget).\n Expected:\n"));
    }

    @Test
    public void openingReachesTheRegisteredCallbacks() {
        List<String> seen = new ArrayList<>();
        EventsDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EventsDatabase.class)
                .addCallback(new RoomDatabase.Callback() {
                    @Override public void onCreate(SupportSQLiteDatabase db) { seen.add("create"); }
                    @Override public void onOpen(SupportSQLiteDatabase db) { seen.add("open"); }
                }).build();
        database.getOpenHelper().getWritableDatabase();
        // For a new in-memory database, onCreate comes first, then onOpen.
        assertEquals(Arrays.asList("create", "open"), seen);
        assertTrue(database.isOpen());
    }

    @Test
    public void getEventTypeReturnsTheStoredTypeOrNull() throws Exception {
        EventsDatabase database = AppExtensions.database(RuntimeEnvironment.getApplication());
        // Raw SQL puts the row in directly. getEventType then maps the id, the title as label, and
        // the color back.
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO event_types (id, title, color, caldav_calendar_id, caldav_display_name, caldav_email, type) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[] {7, "Work", 0xFF00AA00, 0, "", "", 0});
        EventType type = offMain(() -> database.getEventType(7L));
        assertEquals(Long.valueOf(7), type.id);
        assertEquals("Work", type.getLabel());
        assertEquals(0xFF00AA00, type.color);
        // An id with no row yields null.
        assertNull(offMain(() -> database.getEventType(8L)));
    }

    @Test
    public void deleteQueryDeletesEventTypesById() throws Exception {
        EventsDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EventsDatabase.class).build();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        for (int id = 1; id <= 3; id++) {
            db.execSQL("INSERT INTO event_types (id, title, color, caldav_calendar_id, caldav_display_name, caldav_email, type) VALUES (?, 't', 0, 0, '', '', 0)", new Object[] {id});
        }
        // Only the ids matter here. Types 1 and 3 are removed and 2 is left, read back as the
        // string "2".
        ArrayList<EventType> gone = new ArrayList<>(Arrays.asList(new EventType(1L, "t", 0, 0, "", "", 0), new EventType(3L, "t", 0, 0, "", "", 0)));
        offMain(() -> { new DeleteQuery(database).deleteEventTypes(gone); return null; });
        assertEquals(Arrays.asList("2"), names(db, "SELECT id FROM event_types"));
    }
}
