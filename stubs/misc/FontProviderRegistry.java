// Stand-in for the UMP consent SDK's static executor provider: supplies the background executor.
package misc;

import consent.ui.Supplier;
import consent.ui.Threads;

public final class FontProviderRegistry {
    public static final Supplier defaultOptions = () -> Threads.backgroundExecutor;
}
