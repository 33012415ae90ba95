// Stands in for Google Mobile Ads' video-player listener (its player component).
package com.google.android.gms.internal.ads;

public class ae0 {
    public th1 c;
}
