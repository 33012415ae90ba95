package requests;

/** Listener role that CalendarUtils takes on; no member is called through it. */
public interface RequestListener {
}
