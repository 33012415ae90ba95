// Stands in for the measurement SDK's internal protobuf constants.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants shared by the encoders.
 */
public final class q5_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
