package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads the elements of one structure, addressed by descriptor and element index.
 */
public interface CompositeDecoder {

    /**
     * @return index of the next element to be read in the given descriptor.
     */
    int decodeElementIndex(SerialDescriptor serialDescriptor);

    /**
     * The last argument is passed through to the strategy along with the descriptor and index.
     */
    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, kotlinx.serialization.KSerializer serializationStrategy, Object obj);

    /**
     * Decodes a boolean value for a given index of the given descriptor.
     */
    boolean decodeBooleanElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes single byte value for a given index of the given descriptor.
     */
    byte decodeByteElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes a char value for a given index of the given descriptor.
     */
    char decodeCharElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes double value for a given index of the given descriptor.
     */
    double decodeDoubleElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes float value for a given index of the given descriptor.
     */
    float decodeFloatElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes an element value for a given index of the given descriptor with the given deserializer.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, kotlinx.serialization.DeserializationStrategy deserializationStrategy, Object obj);

    /**
     * Decodes integer value for a given index of the given descriptor.
     */
    int decodeIntElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes long value for a given index of the given descriptor.
     */
    long decodeLongElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes short value for a given index of the given descriptor.
     */
    short decodeShortElement(SerialDescriptor descriptor, int i);

    /**
     * Decodes string value for a given index of the given descriptor.
     */
    String decodeStringElement(SerialDescriptor descriptor, int i);

    /**
     * Returns a decoder for the inline element at the given index of the given descriptor.
     */
    Decoder inlineDecoder(SerialDescriptor descriptor, int i);

    /**
     * Finishes decoding of the composite value.
     */
    void endStructure(SerialDescriptor descriptor);

    /**
     * Serializers module used to look up serializers during decoding.
     */
    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    /**
     * Releases this decoder; the interface itself sets no rule on its order relative to
     * endStructure.
     */
    void close();
}
