// Stands in for the measurement SDK's internal protobuf message type.
package com.google.android.gms.internal.measurement;

/**
 * A protobuf message.
 */
public interface l6_2 {
}
