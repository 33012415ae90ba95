// Stands in for a Mobile Ads internal: a step run on the ads database.
package com.google.android.gms.internal.ads;

public interface mr0 {
    Object e_3(Object database);
}
