package app.serialization;

import bh.g_2;

import dh.q0_2;

import kotlinx.serialization.internal.f_2;

/**
 * Reads the elements of one structure, addressed by descriptor and element index.
 */
public interface CompositeDecoder {

    /**
     * @return index of the next element to be read in the given descriptor.
     */
    int decodeElementIndex(g_2 serialDescriptor);

    /**
     * The last argument is passed through to the strategy along with the descriptor and index.
     */
    Object decodeSerializableElement(f_2 serialDescriptor, int i, ah.b_2 serializationStrategy, Object obj);

    /**
     * Decodes a boolean value for a given index of the given descriptor.
     */
    boolean decodeBooleanElement(g_2 descriptor, int i);

    /**
     * Decodes single byte value for a given index of the given descriptor.
     */
    byte decodeByteElement(q0_2 descriptor, int i);

    /**
     * Decodes a char value for a given index of the given descriptor.
     */
    char decodeCharElement(q0_2 descriptor, int i);

    /**
     * Decodes double value for a given index of the given descriptor.
     */
    double decodeDoubleElement(q0_2 descriptor, int i);

    /**
     * Decodes float value for a given index of the given descriptor.
     */
    float decodeFloatElement(q0_2 descriptor, int i);

    /**
     * Decodes an element value for a given index of the given descriptor with the given deserializer.
     */
    Object decodeNullableSerializableElement(g_2 serialDescriptor, int i, ah.a_2 deserializationStrategy, Object obj);

    /**
     * Decodes integer value for a given index of the given descriptor.
     */
    int decodeIntElement(g_2 descriptor, int i);

    /**
     * Decodes long value for a given index of the given descriptor.
     */
    long decodeLongElement(q0_2 descriptor, int i);

    /**
     * Decodes short value for a given index of the given descriptor.
     */
    short decodeShortElement(q0_2 descriptor, int i);

    /**
     * Decodes string value for a given index of the given descriptor.
     */
    String decodeStringElement(g_2 descriptor, int i);

    /**
     * Returns a decoder for the inline element at the given index of the given descriptor.
     */
    Decoder inlineDecoder(q0_2 descriptor, int i);

    /**
     * Finishes decoding of the composite value.
     */
    void endStructure(g_2 descriptor);

    /**
     * Serializers module used to look up serializers during decoding.
     */
    gh.a_2 getSerializersModule();

    /**
     * Releases this decoder; the interface itself sets no rule on its order relative to
     * endStructure.
     */
    void close();
}
