// Stands in for protobuf-lite's message builder (obfuscated): g() builds the message.
package com.google.protobuf;

public abstract class n_2 {
    public abstract Object g();
}
