// Stands in for the memory-size calculator the image-loader builder may be given; unset means the default.
package com.google.android.gms.internal.measurement;

public class f5_2 {
}
