// Stand-in for the Adjust SDK entry point: no network; it keeps what would have been sent, for tests to read.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;
    private static final List<AdjustEvent> events = new ArrayList<>();
    private static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    private Adjust() {}

    /** Starts the SDK with the config; a new start begins with nothing sent. */
    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        // A repeat onCreate starts over here with the new config; the Adjust SDK ignores it and
        // keeps the first.
        config = adjustConfig;
        resumed = false;
        events.clear();
        adRevenues.clear();
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    /** Like the SDK, drops what is tracked before onCreate. */
    public static synchronized void trackEvent(AdjustEvent event) {
        if (config != null) events.add(event);
    }

    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        if (config != null) adRevenues.add(adRevenue);
    }

    /** The config of the last onCreate, or null before it. */
    public static synchronized AdjustConfig getConfig() { return config; }

    /** Whether an activity is in the foreground (between onResume and onPause). */
    public static synchronized boolean isResumed() { return resumed; }

    /** The events sent since the last onCreate, oldest first. */
    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** The ad revenues sent since the last onCreate, oldest first. */
    public static synchronized List<AdjustAdRevenue> getTrackedAdRevenues() {
        return Collections.unmodifiableList(new ArrayList<>(adRevenues));
    }
}
