// Stands in for the measurement SDK's internal abstract protobuf message.
package com.google.android.gms.internal.measurement;

/**
 * A message; a(schema) is its encoded size in bytes.
 */
public abstract class y4_2 implements l6_2 {
    public abstract int a(x6_2 schema);
}
