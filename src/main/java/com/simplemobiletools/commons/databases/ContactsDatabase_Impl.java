/*
 * Supplies Room's hooks: the open helper from the schema delegate, an invalidation tracker over
 * the contacts and groups tables, and a clear that empties both.
 */
package com.simplemobiletools.commons.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Room's implementation of ContactsDatabase, opened through the schema delegate. */
public final class ContactsDatabase_Impl extends ContactsDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return openHelper(config, 1, 1, "a37ad6b27306d974626c808d21c72186");
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the tables named here notify observers of changes.
        return new InvalidationTracker(this, "contacts", "groups");
    }

    @Override
    public void clearAllTables() {
        clearTables("contacts", "groups");
    }
}
