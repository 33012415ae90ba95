package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Encodes plain values and composite structured values.
 */
public interface Encoder {

    /**
     * Serializers module used to look up serializers during encoding.
     */
    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    /**
     * Writes a value that carries no data.
     */
    void encodeUnit();

    /**
     * Encodes a boolean value.
     */
    void encodeBoolean(boolean z);

    /**
     * Encodes a byte value.
     */
    void encodeByte(byte b);

    /**
     * Encodes a Unicode char value.
     */
    void encodeChar(char c);

    /**
     * Encodes a double value.
     */
    void encodeDouble(double d);

    /**
     * Encodes an enum value as an index into the given descriptor.
     */
    void encodeEnum(SerialDescriptor serialDescriptor, int i);

    /**
     * Encodes a float value.
     */
    void encodeFloat(float f);

    /**
     * Encodes a primitive int value.
     */
    void encodeInt(int i);

    /**
     * Encodes a primitive long value.
     */
    void encodeLong(long j);

    /**
     * Encodes a primitive short value.
     */
    void encodeShort(short s);

    /**
     * Encodes a unicode string value.
     */
    void encodeString(String str);

    /**
     * Encodes a value with a given serializer.
     */
    void encodeSerializableValue(kotlinx.serialization.SerializationStrategy serializationStrategy, Object value);

    /**
     * Returns an encoder for an inline value with the given descriptor.
     */
    Encoder encodeInline(SerialDescriptor descriptor);

    /**
     * Begins a structure of the given descriptor and returns the corresponding {@link CompositeEncoder}.
     */
    CompositeEncoder beginStructure(SerialDescriptor serialDescriptor);
}
