/*
 * Holds one shared L8.d_2 instance; once INSTANCE exists, the static block passes
 * P8_2.p(RideEntryLoadAction.class, new ProtoTag(1)) to P8_2.u.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

public final class ProtoDescriptorWrap1 implements L8.d_2 {
    public static final ProtoDescriptorWrap1 INSTANCE = new ProtoDescriptorWrap1();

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
