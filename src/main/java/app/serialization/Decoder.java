package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads plain values and opens composite structures.
 */
public interface Decoder {

    /**
     * Serializers module used to look up serializers during decoding.
     */
    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    /**
     * Decodes a value with a given deserializer.
     */
    Object decodeSerializableValue(kotlinx.serialization.DeserializationStrategy deserializer);

    /**
     * Reads a value that carries no data.
     */
    void decodeNothing();

    /**
     * Decodes a boolean value.
     */
    boolean decodeBoolean();

    /**
     * Decodes a byte value.
     */
    byte decodeByte();

    /**
     * Decodes a Unicode char value.
     */
    char decodeChar();

    /**
     * Decodes a double value.
     */
    double decodeDouble();

    /**
     * Decodes an enum value as an index into the given descriptor.
     */
    int decodeEnum(SerialDescriptor serialDescriptor);

    /**
     * Decodes a float value.
     */
    float decodeFloat();

    /**
     * Decodes a primitive Long value.
     */
    long decodeLong();

    /**
     * Decodes a primitive integer value.
     */
    int decodeInt();

    /**
     * Decodes a primitive short value.
     */
    short decodeShort();

    /**
     * Decodes a primitive String value.
     */
    String decodeString();

    /**
     * Returns a decoder for an inline value with the given descriptor.
     */
    Decoder decodeInline(SerialDescriptor descriptor);

    /**
     * Decodes a boolean that indicates whether the value that will appear next in the stream is a null value.
     */
    boolean decodeNotNullMark();

    /**
     * Begins decoding of a structure with the given descriptor.
     */
    CompositeDecoder beginStructure(SerialDescriptor serialDescriptor);
}
