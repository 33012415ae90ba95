package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes the elements of one structure opened through Encoder.beginStructure.
 */
public interface CompositeEncoder {

    /**
     * Finishes encoding of the value that have composite structure [descriptor].
     */
    void endStructure(SerialDescriptor descriptor);

    /**
     * Tells whether element values equal to their defaults are encoded for the given descriptor.
     */
    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);

    /**
     * Encodes [value] at a given [index] in a given [descriptor] using given [serializer].
     */
    void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, kotlinx.serialization.KSerializer serializationStrategy, Object value);
}
