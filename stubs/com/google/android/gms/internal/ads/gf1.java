// Stands in for Google Mobile Ads' video player: its flag and its event queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class gf1 {
    public boolean M;
    public final Events k = new Events();

    public static class Events {
        public final List<Object> pending = new ArrayList<>();
        public final List<Object> flushed = new ArrayList<>();

        public void enqueue(int type, Object event) {
            pending.add(event);
        }

        public void flush() {
            flushed.addAll(pending);
            pending.clear();
        }
    }
}
