package app.serialization;

import bh.g_2;

import kotlinx.serialization.internal.f_2;

/**
 * Writes the elements of one structure opened through Encoder.beginStructure.
 */
public interface CompositeEncoder {

    /**
     * Finishes encoding of the value that have composite structure [descriptor].
     */
    void endStructure(g_2 descriptor);

    /**
     * Tells whether element values equal to their defaults are encoded for the given descriptor.
     */
    boolean shouldEncodeElementDefault(g_2 serialDescriptor);

    /**
     * Encodes [value] at a given [index] in a given [descriptor] using given [serializer].
     */
    void encodeSerializableElement(f_2 serialDescriptor, int i, ah.b_2 serializationStrategy, Object value);
}
