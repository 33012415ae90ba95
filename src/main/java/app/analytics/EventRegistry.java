package app.analytics;

/** Where the trackers' events are registered. */
public interface EventRegistry {
}
