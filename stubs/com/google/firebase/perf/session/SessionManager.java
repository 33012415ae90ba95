// Stands in for Firebase Performance's SessionManager: gauge collection is set up with the app's
// context for a session; there is no backend, so it keeps both.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public Context gaugeContext;
    public PerfSession gaugeSession;

    public static void initializeWithContext(SessionManager manager, Context appContext, PerfSession session) {
        manager.gaugeContext = appContext;
        manager.gaugeSession = session;
    }
}
