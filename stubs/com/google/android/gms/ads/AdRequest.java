// Stand-in for Google Mobile Ads' AdRequest: a plain request, no targeting.
package com.google.android.gms.ads;

public class AdRequest {
}
