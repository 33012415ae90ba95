// Stands in for the measurement SDK's internal protobuf schema.
package com.google.android.gms.internal.measurement;

/**
 * Writes the fields of one message type through a field writer.
 */
public interface x6_2 {
    void g(Object message, Object writer);
}
