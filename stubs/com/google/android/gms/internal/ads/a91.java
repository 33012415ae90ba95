// Stands in for Mobile Ads' offline-signal message builder: b is the message being built.
package com.google.android.gms.internal.ads;

public class a91 {
    public oc_2 b = new oc_2();

    /** Before a write: the built message is not shared. */
    public void d() {
    }

    public oc_2 b() {
        return b;
    }
}
