// Kept name for kotlin.jvm.internal.Intrinsics.checkNotNull as R8 outlined it (q).
package id;

public final class n_2 {
    private n_2() {
    }

    public static void q(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
