package options;

/** Default options shared by CalendarUtils' roles; it holds no values. */
public final class DefaultOptions {
}
