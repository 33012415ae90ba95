package activities;

/** Per-activity frame-metrics role that CalendarUtils takes on; no member is called through it. */
public interface ActivityCallback {
}
