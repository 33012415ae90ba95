// Stand-in for Google Mobile Ads' queued app-open load: runs the loader when the executor gets to it.
package tasks;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import adloader.AppOpenLoadTask;
import ads.AdRequest;

public final class LoadRunnable implements Runnable {
    public final AppOpenLoadTask task;

    public LoadRunnable(Context context, String adUnitId, AdRequest request, AdLoadCallback callback, int orientation, int kind) {
        this.task = new AppOpenLoadTask(context, adUnitId, request.request, orientation, callback);
    }

    @Override
    public void run() {
        task.run();
    }
}
