// Stands in for a Mobile Ads internal: a callback handed one target.
package com.google.android.gms.internal.ads;

public interface ti0 {
    void e(Object target);
}
