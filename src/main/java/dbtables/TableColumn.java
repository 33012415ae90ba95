package dbtables;

import androidx.room.util.TableInfo;

/** Room's column description, given as (primary key position, name, type, default, not null, created from). */
public final class TableColumn {
    public final TableInfo.Column column;

    public TableColumn(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        // Room's Column takes name, type, notNull, primaryKeyPosition, default, createdFrom; the
        // arguments are reordered to match.
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
