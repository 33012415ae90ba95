package com.simplemobiletools.commons.models.contacts;

import ah.b_2;

import vd.IMSerializer;

public final class IM$Companion {
    public final b_2 serializer() {
        // Always returns the same IMSerializer.INSTANCE, never a new object.
        return IMSerializer.INSTANCE;
    }
}
