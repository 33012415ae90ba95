package fxc.dev.app.extensions;

import android.content.Context;

import androidx.room.Room;

import fxc.dev.app.databases.EventsDatabase;
import fxc.dev.app.helpers.Config;

/** The app's context extensions. */
public final class AppExtensions {
    public static Config getConfig(Context context) {
        return new Config(context.getApplicationContext());
    }

    private static EventsDatabase database;
    private static Context databaseContext;

    /** The application's one events database. */
    public static synchronized EventsDatabase database(Context context) {
        Context app = context.getApplicationContext();
        if (app != databaseContext) {
            database = Room.databaseBuilder(app, EventsDatabase.class, "events.db").build();
            databaseContext = app;
        }
        return database;
    }
}
