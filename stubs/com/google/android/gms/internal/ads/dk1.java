// Stands in for a Mobile Ads internal value that is only passed along.
package com.google.android.gms.internal.ads;

public class dk1 {
}
