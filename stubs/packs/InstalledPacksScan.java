// Stand-in for Play Core's installed-pack scan: where the packs are, and the service and executor it reports to.
package packs;

import com.google.android.play.core.assetpacks.c_2;

public class InstalledPacksScan {
    public final c_2 storage;
    public final Object serviceProvider;
    public final Object executorProvider;

    public InstalledPacksScan(c_2 storage, Object serviceProvider, Object executorProvider) {
        this.storage = storage;
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }
}
