package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import app.payment2.SdkUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Shared encoder held in INSTANCE, created once when the class loads.
 */
public final class FieldEncoder implements ObjectEncoder {
    public static final FieldEncoder INSTANCE;

    static {
        INSTANCE = new FieldEncoder();
        Class<Protobuf> field1TagType = Protobuf.class;
        Class<Protobuf> field2TagType = Protobuf.class;
        P8_2.u(P8_2.p(Protobuf.class,
                P8_2.i(P8_2.p(field2TagType, P8_2.i(P8_2.p(field1TagType, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public void encode(final Object value, final Object target) {
        // The value check runs before target is cast. A target that is not an ObjectEncoderContext fails
        // with ClassCastException.
        SdkUtils.requireNullValue(value);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding this type is not available.
        throw null;
    }
}
