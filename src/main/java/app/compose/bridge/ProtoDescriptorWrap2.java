/*
 * Holds one shared L8.d_2 instance; at class load ProtoTag(1) goes to P8_2.p with
 * RideEntryLoadAction.class, that result to P8_2.i with 2, then to P8_2.p again, and the outer
 * result to P8_2.u.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

public final class ProtoDescriptorWrap2 implements L8.d_2 {
    public static final ProtoDescriptorWrap2 INSTANCE = new ProtoDescriptorWrap2();

    static {
        Class<RideEntryLoadAction> type = RideEntryLoadAction.class;
        P8_2.u(P8_2.p(type, P8_2.i(P8_2.p(type, new ProtoTag(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object writer) {
        id.n_2.q(obj);
        L8.e_2 context = (L8.e_2) writer;
        throw null;
    }
}
