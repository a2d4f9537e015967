// Keeps the name that the shrunk Kotlin code calls for kotlin's Intrinsics: a = areEqual.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
