package com.bumptech.glide;

import requestmanager.ConnectivityListener;

/**
 * The network-callback side of connectivity: the last state seen and the listener told of a
 * change.
 */
public final class FrameworkConnectivityMonitor {
    public boolean isConnected;
    public ConnectivityListener listener;
}
