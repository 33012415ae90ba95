// Stand-in for Google Mobile Ads' internal ad view wrapper: its client.
package com.google.android.gms.internal.ads;

public final class fm {
    public final AdClient a = new AdClient();
}
