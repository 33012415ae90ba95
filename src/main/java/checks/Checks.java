package checks;

/** Time values as the app stores them. */
public class Checks {
    /** Epoch seconds, like the app's other time values. */
    public static long toTimestamp(org.joda.time.DateTime dateTime) {
        return dateTime.getMillis() / 1000;
    }
}
