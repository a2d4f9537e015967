package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoDescriptorWrap1Alt implements ObjectEncoder {
    public static final ProtoDescriptorWrap1Alt INSTANCE = new ProtoDescriptorWrap1Alt();

    static {
        // As in ProtoDescriptorWrap1, class loading passes only ProtoTag(1) around
        // the Protobuf key to P8_2.u.
        P8_2.u(P8_2.p(Protobuf.class, new ProtoTag(1)));
    }

    @Override
    public final void encode(Object obj, Object writer) {
        id.n_2.q(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) writer;
        throw null;
    }
}
