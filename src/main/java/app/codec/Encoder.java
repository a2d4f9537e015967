/*
 * Declares the writer for a single value, the counterpart of Decoder: typed methods write one
 * primitive or string each, encodeInline returns an Encoder for an inline value, and
 * encodeSerializableValue takes a value together with a SerializationStrategy.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.SerializationStrategy;

public interface Encoder {
    CompositeEncoder o(SerialDescriptor descriptor);

    CompositeEncoder b(SerialDescriptor descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    /**
     * The enum constant is given as an int index within enumDescriptor, not as the constant
     * itself.
     */
    void encodeEnum(SerialDescriptor enumDescriptor, int index);

    void encodeFloat(float value);

    Encoder encodeInline(SerialDescriptor descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void c();

    void encodeShort(short value);

    void encodeString(String value);

    void encodeSerializableValue(SerializationStrategy serializer, Object value);

    SerializersModule getSerializersModule();
}
