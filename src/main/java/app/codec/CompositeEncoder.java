/*
 * Declares the writer for the elements of a structured value, the counterpart of CompositeDecoder.
 * Each typed method writes one value for the element at an index of the given descriptor: the
 * descriptor and index name the slot, and the last argument supplies its content.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationStrategy;

public interface CompositeEncoder {
    /**
     * Returns an Encoder bound to the element at this index rather than writing a value itself.
     */
    Encoder encodeInlineElement(SerialDescriptor descriptor, int index);

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

    void encodeCharElement(SerialDescriptor descriptor, int index, char value);

    void k(int index, int size, SerialDescriptor descriptor);

    void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

    boolean D();

    void e();

    void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    void n(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    void q(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    void encodeShortElement(SerialDescriptor descriptor, int index, short value);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);
}
