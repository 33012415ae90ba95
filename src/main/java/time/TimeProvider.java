package time;

/** The current time for the app's own date helpers. */
public final class TimeProvider {
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** A Joda day of the week (1 Monday to 7 Sunday) as java.util.Calendar's (1 Sunday to 7 Saturday). */
    public static int toDayOfWeek(int jodaDay) {
        // Example: Joda 7 (Sunday) gives 1, and Joda 1 (Monday) gives 2.
        return jodaDay % 7 + 1;
    }
}
