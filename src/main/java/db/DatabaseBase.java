package db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.database.schema.DatabaseSchemaDelegate;

/**
 * The app's Room database type that the generated databases extend. Room keeps its callbacks,
 * connection and tracker set-up protected, so the open delegate reaches them through these public
 * names.
 */
public abstract class DatabaseBase extends RoomDatabase {
    /**
     * The list Room keeps in mCallbacks, published after init; null until init has run.
     */
    public List<? extends Callback> callbacks;
    /** Set by the open delegate on open; initOpenedDatabase hands it to Room. */
    public SupportSQLiteDatabase database;

    @Override
    public void init(DatabaseConfiguration configuration) {
        // mCallbacks is read only after super.init, which fills it from the configuration.
        super.init(configuration);
        callbacks = mCallbacks;
    }

    /**
     * Sets Room's database first, then starts the invalidation tracker on that same connection.
     */
    public void initOpenedDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** Room's open helper that builds and checks the schema of the delegate's database index. */
    protected SupportSQLiteOpenHelper openHelper(DatabaseConfiguration config, int version, int index, String identityHash) {
        // The identity hash is passed as both the current and the legacy hash, so a match on
        // either passes Room's check.
        RoomOpenHelper helper = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this, version, index), identityHash, identityHash);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(helper).build());
    }

    /**
     * Deletes every row of the named tables in one transaction, so either all tables are cleared
     * or none are.
     */
    protected void clearTables(String... tables) {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        runInTransaction(() -> {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
        });
    }
}
