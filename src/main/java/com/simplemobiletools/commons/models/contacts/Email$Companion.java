/*
 * Returns the shared serializer that kotlinx.serialization uses to encode and decode an Email.
 */
package com.simplemobiletools.commons.models.contacts;

import kotlinx.serialization.KSerializer;

import vd.EmailSerializer;

public final class Email$Companion {
    public final KSerializer serializer() {
        return EmailSerializer.INSTANCE;
    }
}
