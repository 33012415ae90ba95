package com.simplemobiletools.commons.models.contacts;

import ah.b_2;

import vd.EmailSerializer;

public final class Email$Companion {
    public final b_2 serializer() {
        // Always returns the same EmailSerializer.INSTANCE, never a new object.
        return EmailSerializer.INSTANCE;
    }
}
