package com.simplemobiletools.commons.models.contacts;

import ah.b_2;

import vd.AddressSerializer;

public final class Address$Companion {
    public final b_2 serializer() {
        // Always returns the same AddressSerializer.INSTANCE, never a new object.
        return AddressSerializer.INSTANCE;
    }
}
