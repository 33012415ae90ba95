// Stands in for Google Mobile Ads' player constants.
package com.google.android.gms.internal.ads;

public class zs0 {
    public static int a;
}
