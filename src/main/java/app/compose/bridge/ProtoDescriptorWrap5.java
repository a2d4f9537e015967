package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoDescriptorWrap5 implements ObjectEncoder {
    public static final ProtoDescriptorWrap5 INSTANCE = new ProtoDescriptorWrap5();

    static {
        Class<Protobuf> type = Protobuf.class;
        // Nests P8_2.p/P8_2.i from ProtoTag(1) innermost outward through tags 2 to 5, then passes
        // the result to P8_2.u.
        P8_2.u(P8_2.p(type, P8_2.i(P8_2.p(type, P8_2.i(P8_2.p(type, P8_2.i(P8_2.p(type, P8_2.i(P8_2.p(type, new ProtoTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        id.n_2.q(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) writer;
        throw null;
    }
}
