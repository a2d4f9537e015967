/*
 * A field encoder shared through INSTANCE. When the class loads, its static block runs nested P8_2
 * calls that begin with FieldTagImpl(1) and pass the values 2 and 3.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

import app.payment2.SdkUtils;
import encoders.EncoderContext;
import encoders.FieldEncoder;

public final class ProtoFieldCodecB0 implements FieldEncoder {
    public static final ProtoFieldCodecB0 INSTANCE = new ProtoFieldCodecB0();

    static {
        P8_2.u(P8_2.p(FieldTag.class, P8_2.i(P8_2.p(FieldTag.class, P8_2.i(P8_2.p(FieldTag.class, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj is passed to SdkUtils.requireNullValue first. obj2 is then cast to EncoderContext,
        // and any other type throws ClassCastException.
        SdkUtils.requireNullValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
