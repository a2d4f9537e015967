/*
 * Exposes one shared ValueEncoder instance whose class initialization runs two P8_2 chains over
 * FieldTag.class: one nests FieldTagValue(1) with the numbers 2 to 11, the other holds a lone
 * FieldTagValue(12). encode passes its value to SdkUtils and casts the target, then throws, so it
 * never returns normally.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import app.payment2.SdkUtils;
import encoding.EncoderContext;
import encoding.ValueEncoder;

import java.util.Collections;
import java.util.HashMap;

public final class MapFieldEncoder implements ValueEncoder {
    public static final MapFieldEncoder INSTANCE;

    static {
        INSTANCE = new MapFieldEncoder();
        Class<FieldTag> field1TagType = FieldTag.class;
        Class<FieldTag> field2TagType = FieldTag.class;
        Class<FieldTag> field3TagType = FieldTag.class;
        Class<FieldTag> field4TagType = FieldTag.class;
        Class<FieldTag> field5TagType = FieldTag.class;
        Class<FieldTag> field6TagType = FieldTag.class;
        Class<FieldTag> field7TagType = FieldTag.class;
        Class<FieldTag> field8TagType = FieldTag.class;
        Class<FieldTag> field9TagType = FieldTag.class;
        Class<FieldTag> field10TagType = FieldTag.class;
        // Evaluation runs from the innermost call outward: the pair for field1TagType and
        // FieldTagValue(1) comes first, then 2, 3 and so on, with 11 at the outermost i call.
        HashMap map = P8_2.p(FieldTag.class,
                P8_2.i(P8_2.p(field10TagType,
                P8_2.i(P8_2.p(field9TagType,
                P8_2.i(P8_2.p(field8TagType,
                P8_2.i(P8_2.p(field7TagType,
                P8_2.i(P8_2.p(field6TagType,
                P8_2.i(P8_2.p(field5TagType,
                P8_2.i(P8_2.p(field4TagType, P8_2.i(P8_2.p(field3TagType, P8_2.i(P8_2.p(field2TagType,
                        P8_2.i(P8_2.p(field1TagType, new FieldTagValue(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(map));
        P8_2.u(P8_2.p(FieldTag.class, new FieldTagValue(12)));
    }

    @Override
    public void encode(final Object value, final Object target) {
        SdkUtils.requireNullValue(value);
        // A non-null target that is not an EncoderContext fails here with ClassCastException.
        EncoderContext context = (EncoderContext) target;
        // Encoding this type is not available.
        throw null;
    }
}
