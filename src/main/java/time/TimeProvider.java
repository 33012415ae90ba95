package time;

/** The current time for the app's own date helpers. */
public final class TimeProvider {
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
