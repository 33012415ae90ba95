// Stands in for Play Core's asset-pack manager built from a context, its storage and activity tracker.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import assetpack.ActivityTracker;
import assetpack.PackStore;

public class a_2 {
    public final Context context;
    public final PackStore packStore;
    public final ActivityTracker activityTracker;

    public a_2(Context context, PackStore packStore, ActivityTracker activityTracker) {
        this.context = context;
        this.packStore = packStore;
        this.activityTracker = activityTracker;
    }
}
