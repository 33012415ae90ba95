/*
 * Returns the shared serializer that kotlinx.serialization uses to encode and decode an
 * Organization.
 */
package com.simplemobiletools.commons.models.contacts;

import kotlinx.serialization.KSerializer;

import vd.OrganizationSerializer;

public final class Organization$Companion {
    public final KSerializer serializer() {
        return OrganizationSerializer.INSTANCE;
    }
}
