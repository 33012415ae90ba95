/*
 * Checks the shared PerfLogger instance and a parcel round trip of PerfSession. Messages reach the
 * FirebasePerformance tag only while enabled is true. The test turns that flag on for the
 * singleton and turns it off again in finally, so later tests see it off.
 */
package performance.logging;

import static org.junit.Assert.*;

import android.os.Parcel;

import com.google.firebase.perf.session.PerfSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import perf.session.PerfSessionCreator;

/** Runs with the manifest's App, which sets the perf logger from its meta-data (absent: off). */
@RunWith(RobolectricTestRunner.class)
public class PerfLoggerTest {
    @Test
    public void logsOnlyWhenEnabled() {
        PerfLogger logger = PerfLogger.getInstance();
        assertFalse(logger.enabled);
        logger.logDebug("hidden");
        logger.logWarningFormat("hidden %d", 1);
        // Neither the debug nor the warning call reached the log while disabled.
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").isEmpty());

        logger.enabled = true;
        try {
            // Format calls substitute their arguments before logging, and the plain warning is
            // logged as given, in call order.
            logger.logInfoFormat("%d traces in %.1f s", 3, 1.5);
            logger.logWarning("slow");
            assertEquals("3 traces in 1.5 s", ShadowLog.getLogsForTag("FirebasePerformance").get(0).msg);
            assertEquals("slow", ShadowLog.getLogsForTag("FirebasePerformance").get(1).msg);
        } finally {
            logger.enabled = false;
        }
    }

    @Test
    public void sessionCreatorReadsBackAWrittenSession() {
        PerfSession session = new PerfSession("session-1");
        session.isGaugeAndEventCollectionEnabled = true;
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(session, 0);
        parcel.setDataPosition(0);
        // Reading back through the Parcelable creator must restore both the session id and the
        // collection flag.
        PerfSession read = parcel.readParcelable(PerfSession.class.getClassLoader(), PerfSession.class);
        parcel.recycle();
        assertEquals("session-1", read.sessionId);
        assertTrue(read.isGaugeAndEventCollectionEnabled);
        assertEquals(2, new PerfSessionCreator().newArray(2).length);
    }
}
