package com.simplemobiletools.commons.models.contacts;

import ah.b_2;

import vd.EventSerializer;

public final class Event$Companion {
    public final b_2 serializer() {
        // Always returns the same EventSerializer.INSTANCE, never a new object.
        return EventSerializer.INSTANCE;
    }
}
