// Stands in for a merged Firebase/UMP holder class; members here: the four slots a-d RequestHolder uses,
// and as Crashlytics' binary-image builder (name a, base address b, size c, uuid d).
package com.google.firebase.messaging;

public class v {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public v(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public v(int unused) {
    }

    public v b() {
        return this;
    }
}
