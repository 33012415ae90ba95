/*
 * Room entity for the tasks table, holding the flags of one occurrence, found by task_id and that
 * occurrence's start_ts; each pair of id and task_id is unique.
 */
package fxc.dev.app.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One occurrence's state of a task (row of tasks). */
@Entity(tableName = "tasks", indices = {@Index(value = {"id", "task_id"}, unique = true)})
public class Task {
    @PrimaryKey(autoGenerate = true) public Long id;
    @ColumnInfo(name = "task_id") public long taskId;
    @ColumnInfo(name = "start_ts") public long startTS;
    @ColumnInfo(name = "flags") public int flags;
}
