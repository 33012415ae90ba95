package com.bumptech.glide;

/**
 * The network-callback side of connectivity: the last state seen (a) and the listener told of a
 * change (b).
 */
public final class i_2 {
    public boolean a;
    public Object b;
}
