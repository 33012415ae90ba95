/*
 * Room statement that deletes WorkProgress rows: kind 0 deletes the rows for one bound
 * work_spec_id, and any other kind empties the whole table.
 */
package workdb;

import androidx.room.SharedSQLiteStatement;

import db.DatabaseBase;

public final class ProgressDeleteQuery extends SharedSQLiteStatement {

    public final int kind;

    public ProgressDeleteQuery(DatabaseBase databaseBase, int kind) {
        super(databaseBase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return this.kind != 0 ? "DELETE FROM WorkProgress" : "DELETE from WorkProgress where work_spec_id=?";
    }
}
