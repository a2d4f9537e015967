/*
 * Exposes a single shared L8.d_2 instance; after INSTANCE is built, class loading runs P8_2.u on
 * P8_2.p applied to RideEntryLoadAction.class and a ProtoTag(1).
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

public final class ProtoDescriptorWrap1Alt implements L8.d_2 {
    public static final ProtoDescriptorWrap1Alt INSTANCE = new ProtoDescriptorWrap1Alt();

    static {
        P8_2.u(P8_2.p(RideEntryLoadAction.class, new ProtoTag(1)));
    }

    @Override
    public final void a(Object obj, Object writer) {
        id.n_2.q(obj);
        L8.e_2 context = (L8.e_2) writer;
        throw null;
    }
}
