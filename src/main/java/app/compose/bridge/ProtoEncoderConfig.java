/*
 * Shares one encoder configuration instance, and its descriptors are built once when the class
 * loads.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import app.payment2.SdkUtils;

public final class ProtoEncoderConfig implements L8.d_2 {

    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    // Builds the field descriptors tagged 1 through 4.
    static {
        P8_2.u(P8_2.p(ProtoFieldTag.class, P8_2.i(P8_2.p(ProtoFieldTag.class, P8_2.i(P8_2.p(ProtoFieldTag.class, P8_2.i(P8_2.p(ProtoFieldTag.class, new ProtoFieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        SdkUtils.requireNullValue(obj);
        // A second argument that is not an L8.e_2 causes a ClassCastException here.
        L8.e_2 encoderContext = (L8.e_2) obj2;
        throw null;
    }
}
