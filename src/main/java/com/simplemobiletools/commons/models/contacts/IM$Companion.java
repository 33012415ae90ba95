/*
 * Returns the shared serializer that kotlinx.serialization uses to encode and decode an IM.
 */
package com.simplemobiletools.commons.models.contacts;

import kotlinx.serialization.KSerializer;

import vd.IMSerializer;

public final class IM$Companion {
    public final KSerializer serializer() {
        return IMSerializer.INSTANCE;
    }
}
