// Stand-in for Play services' ObjectWrapper: hands an object across the (here local) ad client boundary.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }
}
