/*
 * Returns the shared serializer that kotlinx.serialization uses to encode and decode an Event.
 */
package com.simplemobiletools.commons.models.contacts;

import kotlinx.serialization.KSerializer;

import vd.EventSerializer;

public final class Event$Companion {
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
