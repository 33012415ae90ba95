/*
 * Wraps Room's TableInfo so an expected table can be built from TableColumn and TableIndex
 * wrappers and an actual one read from an open database. Both are then compared and printed
 * through TableInfo itself.
 */
package dbtables;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Room's table description, compared and printed as Room's. */
public final class TableSchema {
    public final TableInfo info;

    public TableSchema(String name, Map<String, TableColumn> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableIndex> indices) {
        Map<String, TableInfo.Column> roomColumns = new HashMap<>();
        // Keys are kept as given; only the wrapped Room objects go into TableInfo.
        columns.forEach((key, column) -> roomColumns.put(key, column.column));
        Set<TableInfo.Index> roomIndices = new HashSet<>();
        indices.forEach(index -> roomIndices.add(index.index));
        info = new TableInfo(name, roomColumns, foreignKeys, roomIndices);
    }

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    public static TableSchema read(SupportSQLiteDatabase db, String name) {
        return new TableSchema(TableInfo.read(db, name));
    }

    @Override
    public boolean equals(Object other) {
        // Only another wrapper can be equal; a bare TableInfo never is.
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        // Uses TableInfo's hash, which matches equals for hash-based sets.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
