/*
 * Exposes one shared ValueEncoder instance; class initialization hands FieldTag.class and
 * FieldTagValue numbers 1, 2 and 3 to P8_2 helpers, and encode never returns normally.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import app.payment2.SdkUtils;
import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FieldEncoder implements ValueEncoder {
    public static final FieldEncoder INSTANCE;

    static {
        INSTANCE = new FieldEncoder();
        Class<FieldTag> field1TagType = FieldTag.class;
        Class<FieldTag> field2TagType = FieldTag.class;
        // Nested calls run innermost first, so FieldTagValue(1) is built before the numbers 2 and
        // 3 are passed outward.
        P8_2.u(P8_2.p(FieldTag.class,
                P8_2.i(P8_2.p(field2TagType, P8_2.i(P8_2.p(field1TagType, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public void encode(final Object value, final Object target) {
        SdkUtils.requireNullValue(value);
        EncoderContext context = (EncoderContext) target;
        // Encoding this type is not available.
        throw null;
    }
}
