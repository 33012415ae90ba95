package dao;

import db.DatabaseBase;

/** Insertion adapter of a DAO; kind picks the entity. */
public class EntityAdapter {
    public final Object owner;
    public final DatabaseBase database;
    /**
     * Which entity this adapter inserts; fixed once the adapter is built.
     */
    public final int kind;

    public EntityAdapter(Object owner, DatabaseBase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }
}
