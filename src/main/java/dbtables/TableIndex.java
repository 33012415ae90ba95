package dbtables;

import androidx.room.util.TableInfo;

import java.util.List;

/** Room's index description; without unique and orders it is not unique and ascending. */
public final class TableIndex {
    public final TableInfo.Index index;

    public TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
        index = new TableInfo.Index(name, unique, columns, orders);
    }

    public TableIndex(String name, List<String> columns) {
        // Room's three-argument Index has no orders, which Room treats as ascending; unique is
        // always false here.
        index = new TableInfo.Index(name, false, columns);
    }
}
