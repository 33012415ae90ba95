package adshow;

/** Listener of one app-open ad show; the manager hands it to the show callback. */
public final class AdShowListener {
}
