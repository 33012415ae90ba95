// Stands in for Google Mobile Ads' player component that holds the player.
package com.google.android.gms.internal.ads;

public class cf1 implements th1 {
    public gf1 a;
}
