/*
 * Runnable that does one of three things to a ReceiverConnectivityMonitor, chosen by kind. Kind 0
 * takes a baseline connectivity reading and registers the monitor's receiver for
 * CONNECTIVITY_CHANGE broadcasts. Kind 1 unregisters that receiver if it is registered. Any other
 * kind reads connectivity again and, if the value changed, posts a DispatchTask of kind 1 to the
 * main handler. The monitor's registered and connected fields carry the state from one of these
 * tasks to the next.
 */
package requestmanager;

import android.content.IntentFilter;
import android.util.Log;

import util.Utils;

public final class ConnectivityTask implements Runnable {
    public final int kind;
    public final ReceiverConnectivityMonitor owner;

    public ConnectivityTask(ReceiverConnectivityMonitor monitor, int kind) {
        this.kind = kind;
        this.owner = monitor;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The reading is taken before registering, so later change checks compare against
                // a known starting value.
                this.owner.connected = this.owner.isConnected();
                try {
                    ReceiverConnectivityMonitor monitor = this.owner;
                    monitor.context.registerReceiver(monitor.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    this.owner.registered = true;
                    return;
                } catch (SecurityException e) {
                    if (Log.isLoggable("ConnectivityMonitor", 5)) {
                        Log.w("ConnectivityMonitor", "Failed to register", e);
                    }
                    this.owner.registered = false;
                    return;
                }
            case 1:
                if (this.owner.registered) {
                    // The flag is cleared first, so a second kind-1 task finds it false and does
                    // nothing.
                    this.owner.registered = false;
                    ReceiverConnectivityMonitor monitor = this.owner;
                    monitor.context.unregisterReceiver(monitor.receiver);
                    return;
                }
                return;
            default:
                boolean wasConnected = this.owner.connected;
                this.owner.connected = this.owner.isConnected();
                // Only a real flip is forwarded. For example, true followed by true posts nothing,
                // while true followed by false posts one notification carrying false.
                if (wasConnected != this.owner.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + this.owner.connected);
                    }
                    ReceiverConnectivityMonitor monitor = this.owner;
                    boolean connected = monitor.connected;
                    DispatchTask dispatchTask = new DispatchTask(1, monitor, connected);
                    Utils.getMainHandler().post(dispatchTask);
                    return;
                }
                return;
        }
    }
}
