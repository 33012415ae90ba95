/*
 * Returns the shared serializer that kotlinx.serialization uses to encode and decode a Contact.
 */
package com.simplemobiletools.commons.models.contacts;

import kotlinx.serialization.KSerializer;

import vd.ContactSerializer;

public final class Contact$Companion {
    public final KSerializer serializer() {
        return ContactSerializer.INSTANCE;
    }
}
