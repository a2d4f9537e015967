package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import app.payment2.SdkUtils;

public final class ProtoEncoderConfig implements ObjectEncoder {

    /**
     * Single shared encoder; the static block below runs once, when the class is first loaded.
     */
    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    // Builds the field descriptors tagged 1 through 4.
    static {
        P8_2.u(P8_2.p(Protobuf.class, P8_2.i(P8_2.p(Protobuf.class, P8_2.i(P8_2.p(Protobuf.class, P8_2.i(P8_2.p(Protobuf.class, new a_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        SdkUtils.requireNullValue(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
