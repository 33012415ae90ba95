/*
 * Opens the work, contacts and events Room databases in memory and checks their schemas,
 * validation through DatabaseSchemaDelegate, and dropping all tables. It also checks the
 * DeleteQuery, ProgressDeleteQuery and WorkStatusKey helpers. The seen list records callback
 * events in order for the databases each test opens, so tests can assert on the create, open and
 * destructive steps.
 */
package app.database;

import static app.database.EventsDatabaseTest.names;
import static org.junit.Assert.*;

import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import app.database.schema.DatabaseSchemaDelegate;

import com.simplemobiletools.commons.databases.ContactsDatabase;

import db.DatabaseBase;

import fxc.dev.app.databases.EventsDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workdb.DeleteQuery;
import workdb.ProgressDeleteQuery;
import workdb.WorkStatusKey;

@RunWith(RobolectricTestRunner.class)
public class WorkAndContactsDatabaseTest {
    /**
     * Filled by the callbacks added in open. It is a new list per test, since JUnit makes a fresh
     * instance for each.
     */
    private final List<String> seen = new ArrayList<>();

    private <T extends RoomDatabase> T open(Class<T> type) {
        // allowMainThreadQueries lets these tests query on the test thread without handing work to
        // another thread.
        return Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), type).allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override public void onCreate(SupportSQLiteDatabase db) { seen.add("create"); }
                    @Override public void onOpen(SupportSQLiteDatabase db) { seen.add("open"); }
                    @Override public void onDestructiveMigration(SupportSQLiteDatabase db) { seen.add("destructive"); }
                }).build();
    }

    private static void exec(DeleteQuery query, Object value) {
        // Takes a statement from the query, binds its single argument, runs it and gives it back
        // with release.
        SupportSQLiteStatement statement = query.acquire();
        // Only String and Long arguments are handled, and anything else fails the cast.
        if (value instanceof String) statement.bindString(1, (String) value); else statement.bindLong(1, (Long) value);
        statement.execute();
        query.release(statement);
    }

    private static long count(SupportSQLiteDatabase db, String table) {
        // Returns the single COUNT(*) value from the first row.
        try (Cursor c = db.query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void workSchemaOpensWithForeignKeysValidatesAndDrops() {
        WorkDatabase database = open(WorkDatabase.class);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertTrue(names(db, "SELECT name FROM sqlite_master WHERE type = 'table'").containsAll(
                Arrays.asList("Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference")));
        assertEquals(Arrays.asList("1"), names(db, "PRAGMA foreign_keys"));
        assertEquals(Arrays.asList("create", "open"), seen);
        // The same delegate checks the intact schema, then the schema with one index dropped.
        DatabaseSchemaDelegate delegate = new DatabaseSchemaDelegate(database, 12, 0);
        assertTrue(delegate.onValidateSchema(db).isValid);

        db.execSQL("DROP INDEX index_WorkTag_work_spec_id");
        RoomOpenHelper.ValidationResult result = delegate.onValidateSchema(db);
        assertFalse(result.isValid);
        // The message starts with the changed table and its entity class.
        assertTrue(result.expectedFoundMsg.startsWith("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n"));

        // Dropping all tables removes WorkSpec and fires onDestructiveMigration, the third
        // recorded event after create and open.
        delegate.dropAllTables(db);
        assertFalse(names(db, "SELECT name FROM sqlite_master WHERE type = 'table'").contains("WorkSpec"));
        assertEquals("destructive", seen.get(2));
    }

    @Test
    public void contactsSchemaHasUniqueIdIndicesAndReportsADifferingTable() {
        ContactsDatabase database = open(ContactsDatabase.class);
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(Arrays.asList("index_contacts_id", "index_groups_id"),
                names(db, "SELECT name FROM sqlite_master WHERE type = 'index' AND sql LIKE 'CREATE UNIQUE INDEX%' ORDER BY name"));
        assertEquals(Arrays.asList("create", "open"), seen);
        DatabaseSchemaDelegate delegate = new DatabaseSchemaDelegate(database, 1, 1);
        assertTrue(delegate.onValidateSchema(db).isValid);

        // Adding one column is enough to make the groups table differ. The name groups is quoted
        // because it is an SQL keyword.
        db.execSQL("ALTER TABLE `groups` ADD COLUMN extra TEXT");
        RoomOpenHelper.ValidationResult result = delegate.onValidateSchema(db);
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg.startsWith("groups(com.simplemobiletools.commons.models.contacts.Group).\n Expected:\n"));
    }

    @Test
    public void deleteQueryDeletesByItsKind() {
        WorkDatabase work = open(WorkDatabase.class);
        SupportSQLiteDatabase db = work.getOpenHelper().getWritableDatabase();
        for (String id : new String[] {"a", "b"}) {
            // The WorkSpec rows go in first so that each SystemIdInfo row has a parent while
            // foreign keys are enforced. Every other column gets a zero or an empty blob.
            db.execSQL("INSERT INTO WorkSpec (id, state, worker_class_name, input, output, initial_delay, interval_duration, flex_duration, run_attempt_count, backoff_policy, backoff_delay_duration, period_start_time, minimum_retention_duration, schedule_requested_at, run_in_foreground, out_of_quota_policy, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay) VALUES (?, 0, 'W', x'', x'', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)", new Object[] {id});
            db.execSQL("INSERT INTO SystemIdInfo (work_spec_id, system_id) VALUES (?, 1)", new Object[] {id});
        }
        // Kind 0 binds a work spec id and deletes that row of SystemIdInfo, leaving b.
        exec(new DeleteQuery(null, work, 0), "a");
        assertEquals(Arrays.asList("b"), names(db, "SELECT work_spec_id FROM SystemIdInfo"));

        ContactsDatabase contacts = open(ContactsDatabase.class);
        SupportSQLiteDatabase cdb = contacts.getOpenHelper().getWritableDatabase();
        cdb.execSQL("INSERT INTO `groups` (id, title, contacts_count) VALUES (1, 'a', 0), (2, 'b', 0)");
        // Kind 1 binds a group id as a Long. Binding 2 removes group b, so only title a stays.
        exec(new DeleteQuery(null, contacts, 1), 2L);
        assertEquals(Arrays.asList("a"), names(cdb, "SELECT title FROM `groups`"));

        EventsDatabase events = open(EventsDatabase.class);
        SupportSQLiteDatabase edb = events.getOpenHelper().getWritableDatabase();
        edb.execSQL("INSERT INTO widgets (id, widget_id, period) VALUES (1, 10, 0), (2, 20, 0)");
        // Kind 4 matches widget_id, not id. Binding 20 removes the row with id 2, leaving
        // widget_id 10.
        exec(new DeleteQuery(null, events, 4), 20L);
        assertEquals(Arrays.asList("10"), names(edb, "SELECT widget_id FROM widgets"));
    }

    @Test
    public void progressDeleteQueryDeletesOneRowOrAll() {
        WorkDatabase work = open(WorkDatabase.class);
        SupportSQLiteDatabase db = work.getOpenHelper().getWritableDatabase();
        // Foreign keys are turned off so WorkProgress rows can exist without WorkSpec rows.
        db.execSQL("PRAGMA foreign_keys = OFF");
        db.execSQL("INSERT INTO WorkProgress (work_spec_id, progress) VALUES ('a', x''), ('b', x''), ('c', x'')");
        // Kind 0 takes one bound spec id and deletes that row, taking the count from 3 to 2.
        SupportSQLiteStatement one = new ProgressDeleteQuery(work, 0).acquire();
        one.bindString(1, "a");
        one.execute();
        assertEquals(2, count(db, "WorkProgress"));
        // Kind 1 binds nothing and empties the table.
        new ProgressDeleteQuery(work, 1).acquire().execute();
        assertEquals(0, count(db, "WorkProgress"));
    }

    @Test
    public void workStatusKeysAreEqualBySpecIdAndState() {
        // Keys are compared with equals and hashCode. Changing either the spec id or the state
        // makes them differ.
        WorkStatusKey a = key("a", WorkInfo.State.RUNNING);
        assertEquals(a, key("a", WorkInfo.State.RUNNING));
        assertEquals(a.hashCode(), key("a", WorkInfo.State.RUNNING).hashCode());
        assertNotEquals(a, key("a", WorkInfo.State.FAILED));
        assertNotEquals(a, key("b", WorkInfo.State.RUNNING));
    }

    private static WorkStatusKey key(String id, WorkInfo.State state) {
        // Fields are set directly on a key made with no arguments.
        WorkStatusKey key = new WorkStatusKey();
        key.workSpecId = id;
        key.state = state;
        return key;
    }
}
