/*
 * Declares the reader for a single value: typed methods return one primitive or string each,
 * decodeEnum returns an int for the given enum descriptor, and beginStructure hands over to a
 * CompositeDecoder for values built from elements.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.DeserializationStrategy;

public interface Decoder {
    Decoder decodeInline(SerialDescriptor descriptor);

    boolean d();

    byte decodeByte();

    char decodeChar();

    int decodeEnum(SerialDescriptor enumDescriptor);

    double decodeDouble();

    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    float decodeFloat();

    Object decodeSerializableValue(DeserializationStrategy deserializer);

    SerializersModule getSerializersModule();

    int decodeInt();

    long decodeLong();

    boolean t();

    short decodeShort();

    String decodeString();
}
