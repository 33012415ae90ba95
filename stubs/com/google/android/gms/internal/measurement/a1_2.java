// Stands in for Google measurement's service (obfuscated): there is no measurement backend, so
// a(intent) keeps the intents it is handed.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class a1_2 {
    public static final List<Intent> handled = new ArrayList<>();

    public static synchronized void a(Intent intent) {
        handled.add(intent);
    }
}
