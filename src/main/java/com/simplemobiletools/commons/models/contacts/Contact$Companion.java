package com.simplemobiletools.commons.models.contacts;

import ah.b_2;

import vd.ContactSerializer;

public final class Contact$Companion {
    public final b_2 serializer() {
        // Always returns the same ContactSerializer.INSTANCE, never a new object.
        return ContactSerializer.INSTANCE;
    }
}
