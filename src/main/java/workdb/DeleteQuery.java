/*
 * Room shared statements, each deleting rows by key from one table; the SQL comes from createQuery
 * and the statement is reused through acquire and release. deleteEventTypes runs the event_types
 * delete once for each EventType in a list, binding that entry's id each time.
 */
package workdb;

import fxc.dev.app.models.EventType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.DatabaseBase;

/**
 * One class serves several delete statements. The kind field picks which SQL createQuery() returns.
 */
public final class DeleteQuery extends SharedSQLiteStatement {
    public final int kind;
    public Object value;

    public DeleteQuery(DatabaseBase database) {
        super(database);
        // The database-only constructor always selects the event_types delete, which is the
        // statement deleteEventTypes expects.
        this.kind = 2;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public DeleteQuery(Object value, DatabaseBase database, int kind) {
        super(database);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 1:
                return "DELETE FROM groups WHERE id = ?";
            case 2:
                return "DELETE FROM `event_types` WHERE `id` = ?";
            case 3:
                // Has two placeholders, so a caller binds task_id at index 1 and start_ts at index
                // 2.
                return "DELETE FROM tasks WHERE task_id = ? AND start_ts = ?";
            // Any kind outside 0 to 3 falls through to the widgets delete; for example, both 4 and
            // -1 do.
            default:
                return "DELETE FROM widgets WHERE widget_id = ?";
        }
    }

    /**
     * Only meaningful when kind is 2; any other kind would run its own SQL with each id bound at
     * index 1.
     */
    public final void deleteEventTypes(ArrayList list) {
        SupportSQLiteStatement statement = acquire();
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                EventType eventType = (EventType) it.next();
                Long l = eventType.id;
                // A null id binds SQL NULL, and because id = NULL matches no row, such an entry
                // deletes nothing.
                if (l == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, l.longValue());
                }
                // Executes once per element. An empty list only acquires and then releases the
                // statement.
                statement.execute();
            }
        } finally {
            // Returns the statement to Room even when the cast or an execute call throws, for
            // example on an element that is not an EventType.
            release(statement);
        }
    }
}
