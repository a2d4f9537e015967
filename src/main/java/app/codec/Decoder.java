package app.codec;

import descriptors.SerialDescriptor;

import modules.SerializersModule;

import serializer.Serializer;

/**
 * Reads single values. For values with several elements, beginStructure hands over to a
 * CompositeDecoder.
 */
public interface Decoder {
    Decoder decodeInline(SerialDescriptor descriptor);

    boolean d();

    byte decodeByte();

    char decodeChar();

    /**
     * Pairs with Encoder.encodeEnum, which writes an index into enumDescriptor.
     */
    int decodeEnum(SerialDescriptor enumDescriptor);

    double decodeDouble();

    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    float decodeFloat();

    Object decodeSerializableValue(Serializer deserializer);

    SerializersModule getSerializersModule();

    int decodeInt();

    long decodeLong();

    boolean t();

    short decodeShort();

    String decodeString();
}
