// Stands in for WorkManager's database type (work-runtime), which extends Room's database and not this app's.
package androidx.work.impl;

import db.DatabaseBase;

public abstract class WorkDatabase extends DatabaseBase {
}
