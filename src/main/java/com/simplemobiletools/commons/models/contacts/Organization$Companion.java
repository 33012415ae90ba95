package com.simplemobiletools.commons.models.contacts;

import ah.b_2;

import vd.OrganizationSerializer;

public final class Organization$Companion {
    public final b_2 serializer() {
        // Always returns the same OrganizationSerializer.INSTANCE, never a new object.
        return OrganizationSerializer.INSTANCE;
    }
}
