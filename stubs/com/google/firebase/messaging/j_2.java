// Stands in for a Firebase Messaging holder whose value c a continuation reads.
package com.google.firebase.messaging;

public final class j_2 {
    public static Object c;
}
