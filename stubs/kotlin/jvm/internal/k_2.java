// Keeps the names that the shrunk code calls for kotlin's Intrinsics: a = areEqual, f = stringPlus (the two values' texts joined).
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String f(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
