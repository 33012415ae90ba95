package fxc.dev.app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

/** The user's settings, kept in the app's preferences. */
public final class Config {
    public final Context context;
    public final SharedPreferences prefs;

    public Config(Context context) {
        this.context = context;
        // Private to the app, in the file named "Prefs".
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /** Defaults to the device's 24-hour setting. */
    public boolean getUse24HourFormat() {
        return prefs.getBoolean("use_24_hour_format", DateFormat.is24HourFormat(context));
    }

    /** The week's first day as a Joda day of the week, Monday by default. */
    public int getFirstDayOfWeek() {
        // Joda numbering: 1 is Monday, 7 is Sunday.
        return prefs.getInt("first_day_of_week", 1);
    }

    public boolean getShowWeekNumbers() {
        return prefs.getBoolean("show_week_numbers", false);
    }
}
