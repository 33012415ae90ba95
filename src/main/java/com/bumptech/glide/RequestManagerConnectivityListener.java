package com.bumptech.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;

import requestmanager.ConnectivityListener;

/**
 * A request manager's connectivity listener: hands each change on to Glide's listener, which
 * restarts failed requests when the connection comes back.
 */
public final class RequestManagerConnectivityListener implements ConnectivityListener {
    public final ConnectivityMonitor.ConnectivityListener listener;

    public RequestManagerConnectivityListener(ConnectivityMonitor.ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        listener.onConnectivityChanged(isConnected);
    }
}
