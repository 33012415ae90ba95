// Stand-in for the AppsFlyer SDK's AppsFlyerLib: a local record of what would be sent, no network.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private final List<String> loggedEvents = new ArrayList<>();
    private String devKey;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (started) {
            loggedEvents.add(eventName + (eventValues == null ? "" : eventValues.toString()));
        }
    }

    /** What was logged since start, oldest first. */
    public List<String> getLoggedEvents() {
        return loggedEvents;
    }
}
