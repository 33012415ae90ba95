// Stands in for protobuf-javalite's GeneratedMessageLite: a message with its size (h) and its write (i).
package com.google.protobuf;

import java.io.IOException;

public abstract class p_2 extends AbstractMessageLite {
    public abstract void i(g_2 output) throws IOException;
}
