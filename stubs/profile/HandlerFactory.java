// Stands in for profileinstaller's private API 28 helper: a handler whose messages skip sync barriers.
package profile;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
