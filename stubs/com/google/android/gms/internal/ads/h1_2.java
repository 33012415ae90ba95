// Stands in for Mobile Ads' offline-signal database: a row per signal and a count per outcome.
package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Writes offline-signal rows and failed or total request counters into SQLite, creating each table
 * if missing before every write.
 */
public class h1_2 {
    public static void e1(SQLiteDatabase db, boolean failed, boolean count) {
        db.execSQL("CREATE TABLE IF NOT EXISTS offline_signal_statistics (statistic_name TEXT PRIMARY KEY, value INTEGER)");
        String name = failed ? "failed_requests" : "total_requests";
        db.execSQL("INSERT OR IGNORE INTO offline_signal_statistics VALUES (?, 0)", new Object[] {name});
        if (count) {
            db.execSQL("UPDATE offline_signal_statistics SET value = value + 1 WHERE statistic_name = ?", new Object[] {name});
        }
    }

    public static void H0(SQLiteDatabase db, long timestamp, byte[] data) {
        db.execSQL("CREATE TABLE IF NOT EXISTS offline_signal_contents (timestamp INTEGER, serialized_proto_data BLOB)");
        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);
        values.put("serialized_proto_data", data);
        db.insert("offline_signal_contents", null, values);
    }
}
