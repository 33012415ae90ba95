/*
 * Converts Group to and from kotlinx.serialization's structured form by hand. One shared
 * descriptor lists three elements whose indexes are fixed by declaration order: 0 is id, 1 is
 * title and 2 is contactsCount, and both serialize and deserialize address the elements by those
 * indexes. Serializing writes all three elements, contactsCount included. Deserializing reads
 * elements in whatever order the decoder reports them, records which indexes it saw in a bitmask,
 * and passes that mask to Group's constructor ahead of the values.
 */
package vd;

import com.simplemobiletools.commons.models.contacts.Group;

import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Group's serializer: id and title are required, contactsCount defaults to 0. */
public final class GroupSerializer implements KSerializer<Group> {
    public static final GroupSerializer INSTANCE = new GroupSerializer();
    /**
     * A Long that may be null, used both for the id element's descriptor and for encoding and
     * decoding that element.
     */
    private static final KSerializer<Long> ID = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
            "com.simplemobiletools.commons.models.contacts.Group", new SerialDescriptor[0], builder -> {
                // The final argument marks whether the element is optional: id and title are not,
                // contactsCount is.
                builder.element("id", ID.getDescriptor(), Collections.emptyList(), false);
                builder.element("title", StringSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
                builder.element("contactsCount", IntSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), true);
                return Unit.INSTANCE;
            });

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Group value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeNullableSerializableElement(descriptor, 0, ID, value.id);
        out.encodeStringElement(descriptor, 1, value.title);
        out.encodeIntElement(descriptor, 2, value.contactsCount);
        out.endStructure(descriptor);
    }

    @Override
    public Group deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been decoded. For example, decoding only id and title
        // gives 0b011, which is 3.
        int seen = 0;
        Long id = null;
        String title = null;
        int contactsCount = 0;
        // The update clause runs after each case, so an unknown index throws before its bit can be
        // set.
        for (int index; (index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; seen |= 1 << index) {
            switch (index) {
                // The id read so far is passed as the previous value, which the library's
                // decodeNullableSerializableElement accepts when an element appears again.
                case 0: id = in.decodeNullableSerializableElement(descriptor, 0, ID, id); break;
                case 1: title = in.decodeStringElement(descriptor, 1); break;
                case 2: contactsCount = in.decodeIntElement(descriptor, 2); break;
                default: throw new SerializationException("Unknown Group field " + index);
            }
        }
        in.endStructure(descriptor);
        return new Group(seen, id, title, contactsCount);
    }
}
