/*
 * Maps a SerialDescriptor to an inner map keyed by ue.a_2. The no-argument constructor starts with
 * an empty concurrent map. The other constructor takes an unmodifiable snapshot of a builder's
 * map.
 */
package com.bumptech.glide;

import androidx.lifecycle.ExperimentsBuilder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LookupTable {
    public final Map a;

    public LookupTable() {
        this.a = new ConcurrentHashMap<>(16);
    }

    /**
     * Returns null when either the descriptor or the key has no entry, and throws when the
     * descriptor is null.
     */
    public final Object a(kotlinx.serialization.descriptors.SerialDescriptor descriptor, ue.a_2 key) {
        Object result = null;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map byKey = (Map) this.a.get(descriptor);
        Object value;
        if (byKey != null) {
            value = byKey.get(key);
        } else {
            value = null;
        }

        if (value != null) {
            result = value;
        }

        return result;
    }

    public LookupTable(ExperimentsBuilder source) {
        // The copy is shallow, so the inner maps are still the builder's own objects.
        this.a = Collections.unmodifiableMap(new HashMap<>(source.a));
    }
}
