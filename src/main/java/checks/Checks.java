package checks;

/** The null checks of {@link checks.Intrinsics} under this name. */
public class Checks extends checks.Intrinsics {
    /** Epoch seconds, like the app's other time values (oc.k_2.U). */
    public static long toTimestamp(org.joda.time.DateTime dateTime) {
        return dateTime.getMillis() / 1000;
    }
}
