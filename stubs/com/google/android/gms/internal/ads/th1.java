// Stands in for Google Mobile Ads' player component type.
package com.google.android.gms.internal.ads;

public interface th1 {
}
