/*
 * Describes three Room databases and switches between them on an integer index: the DDL that
 * builds each one's tables, the statements that drop them, lifecycle hooks that forward to the
 * database's registered callbacks, and a structural check of each table against an expected
 * description. Room's open helper drives these methods: it creates tables and then calls onCreate
 * for a new file, calls onOpen once a connection is ready, drops and recreates tables on
 * destructive migration, and validates the schema after migrating. Every method switches on the
 * same databaseIndex: 0 selects the WorkManager tables with WorkDatabase_Impl, 1 the contacts
 * tables with ContactsDatabase_Impl, and any other value the events tables with
 * EventsDatabase_Impl. The CREATE statements, the identity hash row and the expected TableSchema
 * objects describe one schema per index and must be edited together.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.simplemobiletools.commons.databases.ContactsDatabase_Impl;

import fxc.dev.app.databases.EventsDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import db.DatabaseBase;
import dbcore.SchemaValidationResult;
import dbtables.TableColumn;
import dbtables.TableIndex;
import dbtables.TableSchema;

/**
 * One delegate instance serves one database; the index given at construction fixes which branch
 * every overridden method takes for the delegate's whole lifetime.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Shared by every lifecycle method; each branch casts it to the generated class for that
     * index, so a database whose class does not match the index makes the cast throw
     * ClassCastException on first use.
     */
    public final DatabaseBase database;
    // 0 = WorkManager database, 1 = contacts database, anything else = events database
    public final int databaseIndex;

    /**
     * The index is stored as given with no range check, so any value other than 0 or 1 silently
     * selects the events database branch.
     */
    public DatabaseSchemaDelegate(DatabaseBase db, int version, int index) {
        // The schema version is handed to the Room superclass, which compares it with the version
        // stored in the file when deciding whether migrations run.
        super(version);
        this.database = db;
        this.databaseIndex = index;
    }

    /**
     * Builds every table and index for the selected database on an empty file, then records the
     * schema identity; the open helper calls this before onCreate, so callbacks reached from
     * onCreate already see the tables.
     */
    @Override public void createAllTables(SupportSQLiteDatabase _db) {
        switch (databaseIndex) {
            // WorkManager schema: WorkSpec is the parent table, and every other table except
            // Preference points at WorkSpec.id with cascading update and delete.
            case 0: {
                // Dependency is created before WorkSpec even though it references it; SQLite only
                // resolves foreign key targets when rows are written, so this order is accepted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // The nullable columns here (input_merger_class_name, required_network_type,
                // content_uri_triggers) must stay nullable in the matching TableColumn entries of
                // onValidateSchema, or validation reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // IF NOT EXISTS keeps a repeated call from failing when the bookkeeping table is
                // already present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so rerunning this
                // overwrites the hash instead of adding a second row. Room's open helper reads
                // this hash back on later opens and compares it with the one it expects; editing
                // the DDL without changing this value and that expectation together makes opening
                // fail.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            }
            // Contacts schema: two independent tables with no foreign keys, so onOpen for this
            // index does not enable foreign key enforcement.
            case 1: {
                // The id column is declared without NOT NULL, which is why its TableColumn in
                // onValidateSchema passes false for that flag while most other columns pass true.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                // A unique index on a column that is already the primary key; onValidateSchema
                // expects it under this exact name with unique set and ascending order.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                // Same bookkeeping table as the other branches, but with this database's own
                // identity hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a37ad6b27306d974626c808d21c72186')");
                break;
            }
            // Reached for any index other than 0 or 1, so a negative or out-of-range index builds
            // the events schema.
            default: {
                // Twenty-seven columns; the HashMap built for this table in onValidateSchema is
                // sized 27 to match, and each column added here needs a matching TableColumn
                // there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `start_ts` INTEGER NOT NULL, `end_ts` INTEGER NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `description` TEXT NOT NULL, `reminder_1_minutes` INTEGER NOT NULL, `reminder_2_minutes` INTEGER NOT NULL, `reminder_3_minutes` INTEGER NOT NULL, `reminder_1_type` INTEGER NOT NULL, `reminder_2_type` INTEGER NOT NULL, `reminder_3_type` INTEGER NOT NULL, `repeat_interval` INTEGER NOT NULL, `repeat_rule` INTEGER NOT NULL, `repeat_limit` INTEGER NOT NULL, `repetition_exceptions` TEXT NOT NULL, `attendees` TEXT NOT NULL, `import_id` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `flags` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `source` TEXT NOT NULL, `availability` INTEGER NOT NULL, `color` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_id` ON `events` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `caldav_calendar_id` INTEGER NOT NULL, `caldav_display_name` TEXT NOT NULL, `caldav_email` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_event_types_id` ON `event_types` (`id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `period` INTEGER NOT NULL)");
                // Unlike the other unique indexes this one is on widget_id rather than the primary
                // key, so inserting two rows with the same widget_id fails with a constraint
                // error.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `task_id` INTEGER NOT NULL, `start_ts` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
                // Composite unique index over id and task_id in that order; validation checks the
                // same two columns, in the same order, both ascending.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tasks_id_task_id` ON `tasks` (`id`, `task_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d5b2fddcb258e43f2935820863057a9')");
                break;
            }
        }
    }

    /**
     * Removes every table of the selected database and then tells each registered callback that a
     * destructive migration happened; the open helper recreates the tables with createAllTables
     * afterwards, so the drop list has to name every table that createAllTables creates.
     */
    @Override public void dropAllTables(SupportSQLiteDatabase _db) {
        int i;
        switch (databaseIndex) {
            case 0: {
                // Child tables are dropped before WorkSpec only by listing order; IF EXISTS keeps
                // a partly built file from making the drop throw.
                _db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                _db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                _db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                _db.execSQL("DROP TABLE IF EXISTS `Preference`");
                {
                    // The cast to WorkDatabase_Impl only checks the runtime type; the value is
                    // used through the DatabaseBase reference and its callbacks list.
                    DatabaseBase base = (WorkDatabase_Impl) this.database;
                    List callbacks = base.callbacks;
                    // A null list means no callbacks were registered and the loop is skipped; an
                    // empty list loops zero times.
                    if (callbacks != null) {
                        // The size is read once before the loop, so callbacks are invoked in list
                        // order by index, and a list that shrank during a callback would make get
                        // throw.
                        int size = callbacks.size();
                        for (i = 0; i < size; i++) {
                            ((RoomDatabase.Callback) base.callbacks.get(i)).onDestructiveMigration(_db);
                        }
                    }
                    // This break sits inside the nested block but still ends the switch, so
                    // control never falls into the contacts branch.
                    break;
                }
            }
            case 1: {
                _db.execSQL("DROP TABLE IF EXISTS `contacts`");
                _db.execSQL("DROP TABLE IF EXISTS `groups`");
                {
                    // Same pattern as the WorkManager branch, but iterating with for-each, so
                    // changing the list while callbacks run throws ConcurrentModificationException
                    // instead of an index error.
                    DatabaseBase base = (ContactsDatabase_Impl) this.database;
                    List callbacks = base.callbacks;
                    if (callbacks != null) {
                        for (Object callback : callbacks) {
                            ((RoomDatabase.Callback) callback).onDestructiveMigration(_db);
                        }
                    }
                    break;
                }
            }
            // Drops the four events tables created by the default branch of createAllTables, then
            // notifies the events database's callbacks.
            default: {
                _db.execSQL("DROP TABLE IF EXISTS `events`");
                _db.execSQL("DROP TABLE IF EXISTS `event_types`");
                _db.execSQL("DROP TABLE IF EXISTS `widgets`");
                _db.execSQL("DROP TABLE IF EXISTS `tasks`");
                {
                    DatabaseBase base = (EventsDatabase_Impl) this.database;
                    List callbacks = base.callbacks;
                    if (callbacks != null) {
                        for (Object callback : callbacks) {
                            ((RoomDatabase.Callback) callback).onDestructiveMigration(_db);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Runs after createAllTables on a brand-new file and only forwards to each registered
     * callback's onCreate in list order; it writes nothing itself, so callback code is where
     * initial rows would be inserted.
     */
    @Override public void onCreate(SupportSQLiteDatabase _db) {
        int i;
        switch (databaseIndex) {
            // Callbacks are read from the WorkDatabase_Impl instance; with a null list nothing is
            // called.
            case 0: {
                DatabaseBase base = (WorkDatabase_Impl) this.database;
                List callbacks = base.callbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) base.callbacks.get(i)).onCreate(_db);
                    }
                }
                break;
            }
            // Contacts branch: same forwarding with a for-each loop, which does not capture the
            // list size first.
            case 1: {
                DatabaseBase base = (ContactsDatabase_Impl) this.database;
                List callbacks = base.callbacks;
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((RoomDatabase.Callback) callback).onCreate(_db);
                    }
                }
                break;
            }
            // Any index other than 0 or 1 forwards to the events database's callbacks.
            default: {
                DatabaseBase base = (EventsDatabase_Impl) this.database;
                List callbacks = base.callbacks;
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((RoomDatabase.Callback) callback).onCreate(_db);
                    }
                }
                break;
            }
        }
    }

    /**
     * Finishes opening a connection: stores it on the database object, lets the database run its
     * own setup, then tells the callbacks; this order lets callbacks use the stored connection and
     * whatever initOpenedDatabase set up.
     */
    @Override public void onOpen(SupportSQLiteDatabase _db) {
        switch (databaseIndex) {
            case 0: {
                DatabaseBase base = (WorkDatabase_Impl) this.database;
                // Storing the connection first means anything called from initOpenedDatabase or
                // the callbacks that reads the database field finds the live handle.
                base.database = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Called on the field rather than the cast local; both refer to the same object.
                this.database.initOpenedDatabase(_db);
                // The list is read after initOpenedDatabase returns, so a callback list replaced
                // during setup is the one that gets notified.
                List callbacks = this.database.callbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) this.database.callbacks.get(i)).onOpen(_db);
                    }
                    // Both this break and the one below end the switch; the inner one is taken
                    // when callbacks exist, the outer one when the list is null.
                    break;
                }
                break;
            }
            case 1: {
                DatabaseBase base = (ContactsDatabase_Impl) this.database;
                base.database = _db;
                this.database.initOpenedDatabase(_db);
                List callbacks = this.database.callbacks;
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((RoomDatabase.Callback) callback).onOpen(_db);
                    }
                }
                break;
            }
            default: {
                DatabaseBase base = (EventsDatabase_Impl) this.database;
                base.database = _db;
                this.database.initOpenedDatabase(_db);
                List callbacks = this.database.callbacks;
                if (callbacks != null) {
                    for (Object callback : callbacks) {
                        ((RoomDatabase.Callback) callback).onOpen(_db);
                    }
                }
                break;
            }
        }
    }

    /**
     * No step runs before migrations for any index.
     */
    @Override public void onPreMigrate(SupportSQLiteDatabase _db) {
    }

    /**
     * Runs after migrations complete; every branch makes the same Room utility call, which removes
     * Room's FTS content-sync triggers, so the index does not change what happens here.
     */
    @Override public void onPostMigrate(SupportSQLiteDatabase _db) {
        switch (databaseIndex) {
            case 0: {
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            case 1: {
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
            default: {
                DBUtil.dropFtsSyncTriggers(_db);
                break;
            }
        }
    }

    /**
     * Checks each expected table in turn: builds its columns, foreign keys and indexes, reads the
     * live table with TableSchema.read and compares the two. It returns a failed result at the
     * first table that differs, so tables after it are not checked, and returns a passing result
     * with a null message only when all tables match.
     */
    @Override public SchemaValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        switch (databaseIndex) {
            case 0: {
                // The initial capacity equals the column count and is only a sizing hint; a map
                // that gets more entries still grows.
                HashMap<String, TableColumn> _columnsDependency = new HashMap<>(2);
                // The leading integer is 1 and 2 exactly for the columns named in the table's
                // PRIMARY KEY clause, in that clause's order, and 0 for every other column; the
                // boolean follows the NOT NULL marks of the CREATE statement.
                _columnsDependency.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsDependency.put("prerequisite_id", new TableColumn(2, "prerequisite_id", "TEXT", null, true, 1));
                // A HashSet makes the comparison ignore the order in which foreign keys are
                // listed; each key here names the parent table, the ON DELETE and ON UPDATE
                // actions, then the child and parent columns.
                HashSet<TableInfo.ForeignKey> _foreignKeysDependency = new HashSet<>(2);
                // Both Dependency keys point at WorkSpec.id but through different child columns,
                // so they are two distinct set entries.
                _foreignKeysDependency.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));
                _foreignKeysDependency.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "prerequisite_id" }), Arrays.asList(new String[] { "id" })));
                // The two-argument TableIndex form is used for every WorkManager index, all of
                // which are created without UNIQUE in createAllTables.
                HashSet<TableIndex> _indicesDependency = new HashSet<>(2);
                _indicesDependency.add(new TableIndex("index_Dependency_work_spec_id", Arrays.asList(new String[] { "work_spec_id" })));
                _indicesDependency.add(new TableIndex("index_Dependency_prerequisite_id", Arrays.asList(new String[] { "prerequisite_id" })));
                // Expected description assembled from the four pieces above; its string form is
                // what appears under Expected in a failure message.
                TableSchema _infoDependency = new TableSchema("Dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
                // Reads the live definition of the table from the open connection, so a table that
                // was never created is compared as whatever read returns for a missing table and
                // fails the equality check.
                TableSchema _existingDependency = TableSchema.read(_db, "Dependency");
                // equals compares the whole expected description against what was read; any single
                // differing column type, nullability, key position, foreign key or index fails the
                // table.
                if (!_infoDependency.equals(_existingDependency)) {
                    // The message names the table and its model class and prints both
                    // descriptions, so a failure shows expected and found side by side; false
                    // marks the result as invalid.
                    return new SchemaValidationResult("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + _infoDependency + "\n Found:\n" + _existingDependency, false);
                }
                // WorkSpec has 25 columns, matching both this capacity and the column list of its
                // CREATE statement.
                HashMap<String, TableColumn> _columnsWorkSpec = new HashMap<>(25);
                // Only id carries position 1 because it alone forms the WorkSpec primary key.
                _columnsWorkSpec.put("id", new TableColumn(1, "id", "TEXT", null, true, 1));
                _columnsWorkSpec.put("state", new TableColumn(0, "state", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("worker_class_name", new TableColumn(0, "worker_class_name", "TEXT", null, true, 1));
                // false for the not-null flag because this column is declared without NOT NULL in
                // createAllTables.
                _columnsWorkSpec.put("input_merger_class_name", new TableColumn(0, "input_merger_class_name", "TEXT", null, false, 1));
                _columnsWorkSpec.put("input", new TableColumn(0, "input", "BLOB", null, true, 1));
                _columnsWorkSpec.put("output", new TableColumn(0, "output", "BLOB", null, true, 1));
                _columnsWorkSpec.put("initial_delay", new TableColumn(0, "initial_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("interval_duration", new TableColumn(0, "interval_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("flex_duration", new TableColumn(0, "flex_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("run_attempt_count", new TableColumn(0, "run_attempt_count", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("backoff_policy", new TableColumn(0, "backoff_policy", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("backoff_delay_duration", new TableColumn(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("period_start_time", new TableColumn(0, "period_start_time", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("minimum_retention_duration", new TableColumn(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("schedule_requested_at", new TableColumn(0, "schedule_requested_at", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("run_in_foreground", new TableColumn(0, "run_in_foreground", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("out_of_quota_policy", new TableColumn(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("required_network_type", new TableColumn(0, "required_network_type", "INTEGER", null, false, 1));
                _columnsWorkSpec.put("requires_charging", new TableColumn(0, "requires_charging", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_device_idle", new TableColumn(0, "requires_device_idle", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_battery_not_low", new TableColumn(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("requires_storage_not_low", new TableColumn(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("trigger_content_update_delay", new TableColumn(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("trigger_max_content_delay", new TableColumn(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                _columnsWorkSpec.put("content_uri_triggers", new TableColumn(0, "content_uri_triggers", "BLOB", null, false, 1));
                // WorkSpec is the parent of the other tables and declares no foreign keys of its
                // own, so the expected set is empty; an empty set must still match an empty set
                // from the live table.
                HashSet<TableInfo.ForeignKey> _foreignKeysWorkSpec = new HashSet<>(0);
                // Two plain indexes, on schedule_requested_at and period_start_time, matching the
                // two CREATE INDEX statements for WorkSpec.
                HashSet<TableIndex> _indicesWorkSpec = new HashSet<>(2);
                _indicesWorkSpec.add(new TableIndex("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[] { "schedule_requested_at" })));
                _indicesWorkSpec.add(new TableIndex("index_WorkSpec_period_start_time", Arrays.asList(new String[] { "period_start_time" })));
                TableSchema _infoWorkSpec = new TableSchema("WorkSpec", _columnsWorkSpec, _foreignKeysWorkSpec, _indicesWorkSpec);
                TableSchema _existingWorkSpec = TableSchema.read(_db, "WorkSpec");
                if (!_infoWorkSpec.equals(_existingWorkSpec)) {
                    return new SchemaValidationResult("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + _infoWorkSpec + "\n Found:\n" + _existingWorkSpec, false);
                }
                HashMap<String, TableColumn> _columnsWorkTag = new HashMap<>(2);
                // Composite key: tag is position 1 and work_spec_id position 2, following PRIMARY
                // KEY(tag, work_spec_id); swapping them in either place makes validation fail.
                _columnsWorkTag.put("tag", new TableColumn(1, "tag", "TEXT", null, true, 1));
                _columnsWorkTag.put("work_spec_id", new TableColumn(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysWorkTag = new HashSet<>(1);
                _foreignKeysWorkTag.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));
                HashSet<TableIndex> _indicesWorkTag = new HashSet<>(1);
                _indicesWorkTag.add(new TableIndex("index_WorkTag_work_spec_id", Arrays.asList(new String[] { "work_spec_id" })));
                TableSchema _infoWorkTag = new TableSchema("WorkTag", _columnsWorkTag, _foreignKeysWorkTag, _indicesWorkTag);
                TableSchema _existingWorkTag = TableSchema.read(_db, "WorkTag");
                if (!_infoWorkTag.equals(_existingWorkTag)) {
                    return new SchemaValidationResult("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + _infoWorkTag + "\n Found:\n" + _existingWorkTag, false);
                }
                HashMap<String, TableColumn> _columnsSystemIdInfo = new HashMap<>(2);
                _columnsSystemIdInfo.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsSystemIdInfo.put("system_id", new TableColumn(0, "system_id", "INTEGER", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSystemIdInfo = new HashSet<>(1);
                _foreignKeysSystemIdInfo.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));
                // SystemIdInfo gets no CREATE INDEX statement, so the expected index set is empty.
                HashSet<TableIndex> _indicesSystemIdInfo = new HashSet<>(0);
                TableSchema _infoSystemIdInfo = new TableSchema("SystemIdInfo", _columnsSystemIdInfo, _foreignKeysSystemIdInfo, _indicesSystemIdInfo);
                TableSchema _existingSystemIdInfo = TableSchema.read(_db, "SystemIdInfo");
                if (!_infoSystemIdInfo.equals(_existingSystemIdInfo)) {
                    return new SchemaValidationResult("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + _infoSystemIdInfo + "\n Found:\n" + _existingSystemIdInfo, false);
                }
                HashMap<String, TableColumn> _columnsWorkName = new HashMap<>(2);
                _columnsWorkName.put("name", new TableColumn(1, "name", "TEXT", null, true, 1));
                _columnsWorkName.put("work_spec_id", new TableColumn(2, "work_spec_id", "TEXT", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysWorkName = new HashSet<>(1);
                _foreignKeysWorkName.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));
                HashSet<TableIndex> _indicesWorkName = new HashSet<>(1);
                _indicesWorkName.add(new TableIndex("index_WorkName_work_spec_id", Arrays.asList(new String[] { "work_spec_id" })));
                TableSchema _infoWorkName = new TableSchema("WorkName", _columnsWorkName, _foreignKeysWorkName, _indicesWorkName);
                TableSchema _existingWorkName = TableSchema.read(_db, "WorkName");
                if (!_infoWorkName.equals(_existingWorkName)) {
                    return new SchemaValidationResult("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + _infoWorkName + "\n Found:\n" + _existingWorkName, false);
                }
                HashMap<String, TableColumn> _columnsWorkProgress = new HashMap<>(2);
                _columnsWorkProgress.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", null, true, 1));
                _columnsWorkProgress.put("progress", new TableColumn(0, "progress", "BLOB", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysWorkProgress = new HashSet<>(1);
                _foreignKeysWorkProgress.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[] { "work_spec_id" }), Arrays.asList(new String[] { "id" })));
                HashSet<TableIndex> _indicesWorkProgress = new HashSet<>(0);
                TableSchema _infoWorkProgress = new TableSchema("WorkProgress", _columnsWorkProgress, _foreignKeysWorkProgress, _indicesWorkProgress);
                TableSchema _existingWorkProgress = TableSchema.read(_db, "WorkProgress");
                if (!_infoWorkProgress.equals(_existingWorkProgress)) {
                    return new SchemaValidationResult("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + _infoWorkProgress + "\n Found:\n" + _existingWorkProgress, false);
                }
                // Preference is a standalone key-value table with no foreign keys or indexes.
                HashMap<String, TableColumn> _columnsPreference = new HashMap<>(2);
                _columnsPreference.put("key", new TableColumn(1, "key", "TEXT", null, true, 1));
                // long_value may be null, matching the column declared without NOT NULL.
                _columnsPreference.put("long_value", new TableColumn(0, "long_value", "INTEGER", null, false, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPreference = new HashSet<>(0);
                HashSet<TableIndex> _indicesPreference = new HashSet<>(0);
                TableSchema _infoPreference = new TableSchema("Preference", _columnsPreference, _foreignKeysPreference, _indicesPreference);
                TableSchema _existingPreference = TableSchema.read(_db, "Preference");
                if (!_infoPreference.equals(_existingPreference)) {
                    return new SchemaValidationResult("Preference(androidx.work.impl.model.Preference).\n Expected:\n" + _infoPreference + "\n Found:\n" + _existingPreference, false);
                }
                // Reached only when all seven WorkManager tables matched.
                return new SchemaValidationResult(null, true);
            }
            case 1: {
                // Contacts has 21 columns; ids are declared without NOT NULL, while every TEXT
                // column except ringtone is NOT NULL, and photo is a nullable BLOB.
                HashMap<String, TableColumn> _columnsContacts = new HashMap<>(21);
                // The primary key column carries position 1 but a false not-null flag, because the
                // CREATE statement declares it without NOT NULL.
                _columnsContacts.put("id", new TableColumn(1, "id", "INTEGER", null, false, 1));
                _columnsContacts.put("prefix", new TableColumn(0, "prefix", "TEXT", null, true, 1));
                _columnsContacts.put("first_name", new TableColumn(0, "first_name", "TEXT", null, true, 1));
                _columnsContacts.put("middle_name", new TableColumn(0, "middle_name", "TEXT", null, true, 1));
                _columnsContacts.put("surname", new TableColumn(0, "surname", "TEXT", null, true, 1));
                _columnsContacts.put("suffix", new TableColumn(0, "suffix", "TEXT", null, true, 1));
                _columnsContacts.put("nickname", new TableColumn(0, "nickname", "TEXT", null, true, 1));
                _columnsContacts.put("photo", new TableColumn(0, "photo", "BLOB", null, false, 1));
                _columnsContacts.put("photo_uri", new TableColumn(0, "photo_uri", "TEXT", null, true, 1));
                _columnsContacts.put("phone_numbers", new TableColumn(0, "phone_numbers", "TEXT", null, true, 1));
                _columnsContacts.put("emails", new TableColumn(0, "emails", "TEXT", null, true, 1));
                _columnsContacts.put("events", new TableColumn(0, "events", "TEXT", null, true, 1));
                _columnsContacts.put("starred", new TableColumn(0, "starred", "INTEGER", null, true, 1));
                _columnsContacts.put("addresses", new TableColumn(0, "addresses", "TEXT", null, true, 1));
                _columnsContacts.put("notes", new TableColumn(0, "notes", "TEXT", null, true, 1));
                _columnsContacts.put("groups", new TableColumn(0, "groups", "TEXT", null, true, 1));
                _columnsContacts.put("company", new TableColumn(0, "company", "TEXT", null, true, 1));
                _columnsContacts.put("job_position", new TableColumn(0, "job_position", "TEXT", null, true, 1));
                _columnsContacts.put("websites", new TableColumn(0, "websites", "TEXT", null, true, 1));
                _columnsContacts.put("ims", new TableColumn(0, "ims", "TEXT", null, true, 1));
                _columnsContacts.put("ringtone", new TableColumn(0, "ringtone", "TEXT", null, false, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<>(0);
                HashSet<TableIndex> _indicesContacts = new HashSet<>(1);
                // The four-argument TableIndex form appears exactly where createAllTables uses
                // CREATE UNIQUE INDEX: true for unique, then the indexed columns, then one sort
                // order per column.
                _indicesContacts.add(new TableIndex("index_contacts_id", true, Arrays.asList(new String[] { "id" }), Arrays.asList(new String[] { "ASC" })));
                TableSchema _infoContacts = new TableSchema("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                TableSchema _existingContacts = TableSchema.read(_db, "contacts");
                if (!_infoContacts.equals(_existingContacts)) {
                    return new SchemaValidationResult("contacts(com.simplemobiletools.commons.models.contacts.LocalContact).\n Expected:\n" + _infoContacts + "\n Found:\n" + _existingContacts, false);
                }
                HashMap<String, TableColumn> _columnsGroups = new HashMap<>(3);
                _columnsGroups.put("id", new TableColumn(1, "id", "INTEGER", null, false, 1));
                _columnsGroups.put("title", new TableColumn(0, "title", "TEXT", null, true, 1));
                _columnsGroups.put("contacts_count", new TableColumn(0, "contacts_count", "INTEGER", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<>(0);
                HashSet<TableIndex> _indicesGroups = new HashSet<>(1);
                _indicesGroups.add(new TableIndex("index_groups_id", true, Arrays.asList(new String[] { "id" }), Arrays.asList(new String[] { "ASC" })));
                TableSchema _infoGroups = new TableSchema("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
                TableSchema _existingGroups = TableSchema.read(_db, "groups");
                if (!_infoGroups.equals(_existingGroups)) {
                    return new SchemaValidationResult("groups(com.simplemobiletools.commons.models.contacts.Group).\n Expected:\n" + _infoGroups + "\n Found:\n" + _existingGroups, false);
                }
                // Both contacts tables matched, so the result is valid with no message.
                return new SchemaValidationResult(null, true);
            }
            default: {
                // Events branch; also reached for any index other than 0 or 1, mirroring
                // createAllTables.
                HashMap<String, TableColumn> _columnsEvents = new HashMap<>(27);
                // As in the other schemas, the autoincrement id is the only primary key column and
                // is declared without NOT NULL.
                _columnsEvents.put("id", new TableColumn(1, "id", "INTEGER", null, false, 1));
                _columnsEvents.put("start_ts", new TableColumn(0, "start_ts", "INTEGER", null, true, 1));
                _columnsEvents.put("end_ts", new TableColumn(0, "end_ts", "INTEGER", null, true, 1));
                _columnsEvents.put("title", new TableColumn(0, "title", "TEXT", null, true, 1));
                _columnsEvents.put("location", new TableColumn(0, "location", "TEXT", null, true, 1));
                _columnsEvents.put("description", new TableColumn(0, "description", "TEXT", null, true, 1));
                _columnsEvents.put("reminder_1_minutes", new TableColumn(0, "reminder_1_minutes", "INTEGER", null, true, 1));
                _columnsEvents.put("reminder_2_minutes", new TableColumn(0, "reminder_2_minutes", "INTEGER", null, true, 1));
                _columnsEvents.put("reminder_3_minutes", new TableColumn(0, "reminder_3_minutes", "INTEGER", null, true, 1));
                _columnsEvents.put("reminder_1_type", new TableColumn(0, "reminder_1_type", "INTEGER", null, true, 1));
                _columnsEvents.put("reminder_2_type", new TableColumn(0, "reminder_2_type", "INTEGER", null, true, 1));
                _columnsEvents.put("reminder_3_type", new TableColumn(0, "reminder_3_type", "INTEGER", null, true, 1));
                _columnsEvents.put("repeat_interval", new TableColumn(0, "repeat_interval", "INTEGER", null, true, 1));
                _columnsEvents.put("repeat_rule", new TableColumn(0, "repeat_rule", "INTEGER", null, true, 1));
                _columnsEvents.put("repeat_limit", new TableColumn(0, "repeat_limit", "INTEGER", null, true, 1));
                _columnsEvents.put("repetition_exceptions", new TableColumn(0, "repetition_exceptions", "TEXT", null, true, 1));
                _columnsEvents.put("attendees", new TableColumn(0, "attendees", "TEXT", null, true, 1));
                _columnsEvents.put("import_id", new TableColumn(0, "import_id", "TEXT", null, true, 1));
                _columnsEvents.put("time_zone", new TableColumn(0, "time_zone", "TEXT", null, true, 1));
                _columnsEvents.put("flags", new TableColumn(0, "flags", "INTEGER", null, true, 1));
                _columnsEvents.put("event_type", new TableColumn(0, "event_type", "INTEGER", null, true, 1));
                _columnsEvents.put("parent_id", new TableColumn(0, "parent_id", "INTEGER", null, true, 1));
                _columnsEvents.put("last_updated", new TableColumn(0, "last_updated", "INTEGER", null, true, 1));
                _columnsEvents.put("source", new TableColumn(0, "source", "TEXT", null, true, 1));
                _columnsEvents.put("availability", new TableColumn(0, "availability", "INTEGER", null, true, 1));
                _columnsEvents.put("color", new TableColumn(0, "color", "INTEGER", null, true, 1));
                _columnsEvents.put("type", new TableColumn(0, "type", "INTEGER", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<>(0);
                HashSet<TableIndex> _indicesEvents = new HashSet<>(1);
                // Unique index on the primary key id, ascending, matching the CREATE UNIQUE INDEX
                // for events.
                _indicesEvents.add(new TableIndex("index_events_id", true, Arrays.asList(new String[] { "id" }), Arrays.asList(new String[] { "ASC" })));
                TableSchema _infoEvents = new TableSchema("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                TableSchema _existingEvents = TableSchema.read(_db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new SchemaValidationResult("events(fxc.dev.app.models.Event).\n Expected:\n" + _infoEvents + "\n Found:\n" + _existingEvents, false);
                }
                HashMap<String, TableColumn> _columnsEventTypes = new HashMap<>(7);
                // event_types follows the same pattern: a nullable autoincrement id and six NOT
                // NULL columns.
                _columnsEventTypes.put("id", new TableColumn(1, "id", "INTEGER", null, false, 1));
                _columnsEventTypes.put("title", new TableColumn(0, "title", "TEXT", null, true, 1));
                _columnsEventTypes.put("color", new TableColumn(0, "color", "INTEGER", null, true, 1));
                _columnsEventTypes.put("caldav_calendar_id", new TableColumn(0, "caldav_calendar_id", "INTEGER", null, true, 1));
                _columnsEventTypes.put("caldav_display_name", new TableColumn(0, "caldav_display_name", "TEXT", null, true, 1));
                _columnsEventTypes.put("caldav_email", new TableColumn(0, "caldav_email", "TEXT", null, true, 1));
                _columnsEventTypes.put("type", new TableColumn(0, "type", "INTEGER", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysEventTypes = new HashSet<>(0);
                HashSet<TableIndex> _indicesEventTypes = new HashSet<>(1);
                _indicesEventTypes.add(new TableIndex("index_event_types_id", true, Arrays.asList(new String[] { "id" }), Arrays.asList(new String[] { "ASC" })));
                TableSchema _infoEventTypes = new TableSchema("event_types", _columnsEventTypes, _foreignKeysEventTypes, _indicesEventTypes);
                TableSchema _existingEventTypes = TableSchema.read(_db, "event_types");
                if (!_infoEventTypes.equals(_existingEventTypes)) {
                    return new SchemaValidationResult("event_types(fxc.dev.app.models.EventType).\n Expected:\n" + _infoEventTypes + "\n Found:\n" + _existingEventTypes, false);
                }
                HashMap<String, TableColumn> _columnsWidgets = new HashMap<>(3);
                _columnsWidgets.put("id", new TableColumn(1, "id", "INTEGER", null, false, 1));
                _columnsWidgets.put("widget_id", new TableColumn(0, "widget_id", "INTEGER", null, true, 1));
                _columnsWidgets.put("period", new TableColumn(0, "period", "INTEGER", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysWidgets = new HashSet<>(0);
                HashSet<TableIndex> _indicesWidgets = new HashSet<>(1);
                // The widgets unique index is on widget_id, not id, so the column list here must
                // name widget_id.
                _indicesWidgets.add(new TableIndex("index_widgets_widget_id", true, Arrays.asList(new String[] { "widget_id" }), Arrays.asList(new String[] { "ASC" })));
                TableSchema _infoWidgets = new TableSchema("widgets", _columnsWidgets, _foreignKeysWidgets, _indicesWidgets);
                TableSchema _existingWidgets = TableSchema.read(_db, "widgets");
                if (!_infoWidgets.equals(_existingWidgets)) {
                    return new SchemaValidationResult("widgets(fxc.dev.app.models.Widget).\n Expected:\n" + _infoWidgets + "\n Found:\n" + _existingWidgets, false);
                }
                HashMap<String, TableColumn> _columnsTasks = new HashMap<>(4);
                _columnsTasks.put("id", new TableColumn(1, "id", "INTEGER", null, false, 1));
                _columnsTasks.put("task_id", new TableColumn(0, "task_id", "INTEGER", null, true, 1));
                _columnsTasks.put("start_ts", new TableColumn(0, "start_ts", "INTEGER", null, true, 1));
                _columnsTasks.put("flags", new TableColumn(0, "flags", "INTEGER", null, true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<>(0);
                HashSet<TableIndex> _indicesTasks = new HashSet<>(1);
                // Two columns listed in index order with one ASC per column; the lists must be the
                // same length and order as the CREATE UNIQUE INDEX on (id, task_id).
                _indicesTasks.add(new TableIndex("index_tasks_id_task_id", true, Arrays.asList(new String[] { "id", "task_id" }), Arrays.asList(new String[] { "ASC", "ASC" })));
                TableSchema _infoTasks = new TableSchema("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
                TableSchema _existingTasks = TableSchema.read(_db, "tasks");
                // tasks is the last events table checked, so a mismatch here is only reported
                // after events, event_types and widgets have all matched.
                if (!_infoTasks.equals(_existingTasks)) {
                    return new SchemaValidationResult("tasks(fxc.dev.app.models.Task).\n Expected:\n" + _infoTasks + "\n Found:\n" + _existingTasks, false);
                }
                // All four events tables matched, so the result is valid with no message.
                return new SchemaValidationResult(null, true);
            }
        }
    }
}
