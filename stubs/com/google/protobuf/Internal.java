// Stands in for protobuf-javalite's Internal (its charset constant is package-private in the real library).
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants shared by the encoders.
 */
public final class Internal {
    public static final Charset a = StandardCharsets.UTF_8;
}
