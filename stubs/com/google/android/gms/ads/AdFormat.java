// Stands in for Google Mobile Ads AdFormat (only the format the app asks query info for).
package com.google.android.gms.ads;

/**
 * The ad format a request is made for.
 */
public enum AdFormat {
    BANNER
}
