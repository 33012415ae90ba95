// Stands in for a Mobile Ads internal: the shared lock of its default task.
package com.google.android.gms.internal.ads;

public class mh1 {
    public static final Object b = new Object();
}
