// Stands in for a Mobile Ads internal: the shared listener of its default task.
package com.google.android.gms.internal.ads;

public class di1 {
    public static final Object h = new Object();
}
