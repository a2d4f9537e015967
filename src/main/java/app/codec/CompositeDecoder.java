/*
 * Declares the reader for the elements of a structured value; Decoder.beginStructure returns one.
 * decodeElementIndex takes only the descriptor and yields an int. Each typed reader takes that
 * descriptor plus an element index and returns one primitive or string. decodeInlineElement
 * instead returns a Decoder for the element at an index, and getSerializersModule exposes the
 * module in use.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.DeserializationStrategy;

public interface CompositeDecoder {
    int decodeElementIndex(SerialDescriptor descriptor);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    Object g(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object value);

    Object C(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object value);

    SerializersModule getSerializersModule();

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);
}
