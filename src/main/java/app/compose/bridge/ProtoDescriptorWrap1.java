package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoDescriptorWrap1 implements ObjectEncoder {
    public static final ProtoDescriptorWrap1 INSTANCE = new ProtoDescriptorWrap1();

    static {
        // Class loading passes the Protobuf key with ProtoTag(1) alone, without nesting, to
        // P8_2.u.
        P8_2.u(P8_2.p(Protobuf.class, new ProtoTag(1)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        id.n_2.q(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) writer;
        throw null;
    }
}
