package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import app.payment2.SdkUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoFieldCodecB0 implements ObjectEncoder {
    public static final ProtoFieldCodecB0 INSTANCE = new ProtoFieldCodecB0();

    static {
        // Runs once at class load; the nested calls carry tag numbers 1, 2 and 3, innermost first.
        P8_2.u(P8_2.p(Protobuf.class, P8_2.i(P8_2.p(Protobuf.class, P8_2.i(P8_2.p(Protobuf.class, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        SdkUtils.requireNullValue(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
