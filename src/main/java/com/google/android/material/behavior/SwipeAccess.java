package com.google.android.material.behavior;

/**
 * Reads the swipe direction that SwipeDismissBehavior keeps package-private.
 */
public final class SwipeAccess {
    /**
     * Sits in SwipeDismissBehavior's package so it can read the package-private field; in another
     * package this access would not compile.
     */
    public static int direction(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
