package dao;

import db.DatabaseBase;

/** Shared statement of a DAO (twin of workdb/DeleteQuery.java); kind picks the statement. */
public class SharedStatement {
    public final Object owner;
    public final DatabaseBase database;
    public final int kind;

    public SharedStatement(Object owner, DatabaseBase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
