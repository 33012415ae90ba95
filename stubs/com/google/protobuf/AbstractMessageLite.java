// Stands in for protobuf-javalite's AbstractMessageLite (its sized write is package-private in the real library).
package com.google.protobuf;

/**
 * A message; h(schema) is its encoded size in bytes.
 */
public abstract class AbstractMessageLite {
    public abstract int h(Schema schema);
}
