// Stands in for protobuf-javalite's Schema (package-private in the real library).
package com.google.protobuf;

/**
 * Writes the fields of one message type through a field writer.
 */
public interface Schema {
    void h(Object message, Object writer) throws CodedOutputStream.OutOfSpaceException;
}
