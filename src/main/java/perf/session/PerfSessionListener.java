/*
 * Single-method callback that receives a Firebase PerfSession through updateSession.
 */
package perf.session;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {
    void updateSession(PerfSession session);
}
