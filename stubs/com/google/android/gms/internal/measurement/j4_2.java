// Stand-in for Google Mobile Ads' FullScreenContentCallback: c click, d dismissed, e failed to show, f impression, g shown.
package com.google.android.gms.internal.measurement;

import ads.AdShowError;

public abstract class j4_2 {
    public void c() {
    }

    public void d() {
    }

    public void e(AdShowError error) {
    }

    public void f() {
    }

    public void g() {
    }
}
