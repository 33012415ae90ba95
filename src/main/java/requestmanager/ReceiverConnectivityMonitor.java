package requestmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

import util.ValueSupplier;

/**
 * Watches the connection through the CONNECTIVITY_CHANGE broadcast. Registering, unregistering and
 * re-reading the state run as ConnectivityTasks, in order, off the main thread.
 */
public final class ReceiverConnectivityMonitor implements ConnectivityHook {
    /**
     * A serial executor runs register, unregister and re-read one at a time in submission order,
     * so an unregister never overtakes its register.
     */
    static final Executor EXECUTOR = AsyncTask.SERIAL_EXECUTOR;
    public final Context context;
    public final ValueSupplier connectivityManager;
    public final ConnectivityListener listener;
    public volatile boolean connected;
    public volatile boolean registered;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The re-read goes through the executor, keeping it ordered with register and
            // unregister.
            EXECUTOR.execute(new ConnectivityTask(ReceiverConnectivityMonitor.this, 2));
        }
    };

    public ReceiverConnectivityMonitor(Context context, ValueSupplier connectivityManager, ConnectivityListener listener) {
        // The application context keeps the receiver from holding an activity.
        this.context = context.getApplicationContext();
        this.connectivityManager = connectivityManager;
        this.listener = listener;
    }

    public boolean isConnected() {
        try {
            NetworkInfo info = ((ConnectivityManager) connectivityManager.get()).getActiveNetworkInfo();
            // A null active network counts as no connection.
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Without a readable state the connection counts as up, so no request waits on it.
            return true;
        }
    }

    @Override
    public boolean register() {
        // Set at once, before the task runs, so callers see it registered immediately.
        registered = true;
        EXECUTOR.execute(new ConnectivityTask(this, 0));
        return true;
    }

    @Override
    public void unregister() {
        EXECUTOR.execute(new ConnectivityTask(this, 1));
    }
}
