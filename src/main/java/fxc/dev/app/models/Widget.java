/*
 * Room entity for the widgets table, keyed by a generated id; the unique index allows each
 * widget_id in at most one row.
 */
package fxc.dev.app.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A home-screen widget's settings (row of widgets). */
@Entity(tableName = "widgets", indices = {@Index(value = {"widget_id"}, unique = true)})
public class Widget {
    @PrimaryKey(autoGenerate = true) public Long id;
    @ColumnInfo(name = "widget_id") public int widgetId;
    @ColumnInfo(name = "period") public int period;
}
