/*
 * Returns the shared serializer that kotlinx.serialization uses to encode and decode an Address.
 */
package com.simplemobiletools.commons.models.contacts;

import kotlinx.serialization.KSerializer;

import vd.AddressSerializer;

public final class Address$Companion {
    public final KSerializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}
