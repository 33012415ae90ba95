// Stands in for Room's query interceptor (obfuscated): the callback told each query it runs.
package database;

import androidx.room.RoomDatabase;

public final class SqlQueryHelper {
    public final RoomDatabase.QueryCallback queryCallback;

    public SqlQueryHelper(RoomDatabase.QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }
}
