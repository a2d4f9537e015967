/*
 * Holds one shared L8.d_2 instance; at class load ProtoTag(1) is wrapped in alternating P8_2.p
 * calls on RideEntryLoadAction.class and P8_2.i calls with 2, 3, 4, 5 and then 6, and the
 * outermost P8_2.p result goes to P8_2.u.
 */
package app.compose.bridge;

import com.google.android.gms.internal.mlkit_vision_face_bundled.P8_2;

public final class ProtoDescriptorWrap6 implements L8.d_2 {
    public static final ProtoDescriptorWrap6 INSTANCE = new ProtoDescriptorWrap6();

    static {
        Class<RideEntryLoadAction> type = RideEntryLoadAction.class;
        P8_2.u(P8_2.p(type, P8_2.i(P8_2.p(type, P8_2.i(P8_2.p(type, P8_2.i(P8_2.p(type, P8_2.i(P8_2.p(type, P8_2.i(P8_2.p(type, new ProtoTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object writer) {
        id.n_2.q(obj);
        L8.e_2 context = (L8.e_2) writer;
        throw null;
    }
}
