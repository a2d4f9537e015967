/*
 * A field encoder shared as INSTANCE. The static block passes only FieldTagImpl(1) through a
 * single P8_2 call chain, with no further values.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import app.payment2.SdkUtils;
import encoders.EncoderContext;
import encoders.FieldEncoder;

public final class ProtoFieldCodecC1 implements FieldEncoder {
    public static final ProtoFieldCodecC1 INSTANCE = new ProtoFieldCodecC1();

    static {
        P8_2.u(P8_2.p(FieldTag.class, new FieldTagImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj is given to SdkUtils.requireNullValue, and obj2 must be an EncoderContext, otherwise
        // a ClassCastException is thrown.
        SdkUtils.requireNullValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
