// Stands in for Firebase Messaging's report encoder a: writes a report's text as UTF-8 (there is no
// transport backend to receive a binary form).
package com.google.firebase.messaging;

import java.nio.charset.StandardCharsets;

import encoders.ReportEncoder;

public final class p_2 {
    public static final ReportEncoder a = (value, stream) -> stream.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
}
