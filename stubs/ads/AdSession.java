// Stands in for Google Mobile Ads' client session (client info, context, settings, error reporter).
package ads;

import android.content.Context;
import android.util.Log;

public class AdSession {
    public final ClientInfo clientInfo = new ClientInfo();
    public Context context;
    public Object settings;
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ClientInfo {
        public String zza;
    }

    public static class ErrorReporter {
        public int lastCode;

        public void report(int code, long elapsedMillis, Throwable error) {
            lastCode = code;
            Log.w("Ads", "error " + code + " after " + elapsedMillis + " ms", error);
        }
    }
}
