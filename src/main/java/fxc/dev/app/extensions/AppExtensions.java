package fxc.dev.app.extensions;

import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import fxc.dev.app.activities.EventActivity;
import fxc.dev.app.databases.EventsDatabase;
import fxc.dev.app.helpers.Config;

/** The app's context extensions. */
public final class AppExtensions {
    public static Config getConfig(Context context) {
        // A new Config on every call, built on the application context so no activity is held.
        return new Config(context.getApplicationContext());
    }

    private static EventsDatabase database;
    private static Context databaseContext;

    /** The application's one events database. */
    public static synchronized EventsDatabase database(Context context) {
        // Keyed by the application context, so no Activity is ever kept by the static field.
        Context app = context.getApplicationContext();
        // Rebuilt only when the application context differs, so the database is built once per
        // process. The synchronized method stops two threads from building two databases.
        if (app != databaseContext) {
            database = Room.databaseBuilder(app, EventsDatabase.class, "events.db").build();
            databaseContext = app;
        }
        return database;
    }

    /** Where the editor looks up event types. */
    public static EventsDatabase eventHelper(Context context) {
        // Returns the same database instance.
        return database(context);
    }

    /** Where the editor looks up an event type's synced calendars. */
    public static EventsDatabase calendarRepository(Context context) {
        // Returns the same database instance.
        return database(context);
    }

    /** Opens the editor for a new event. */
    public static void startEvent(Context context) {
        context.startActivity(new Intent(context, EventActivity.class));
    }

    /** Opens the editor for a new event on the day [dayCode] (yyyyMMdd); editTask marks it a task. */
    public static void startEventForDay(Context context, String dayCode, boolean editTask) {
        context.startActivity(new Intent(context, EventActivity.class).putExtra(EventActivity.DAY_CODE, dayCode)
                .putExtra(EventActivity.IS_TASK, editTask));
    }
}
