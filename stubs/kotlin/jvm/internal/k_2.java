// Keeps the name that the shrunk code gives kotlin's Intrinsics.stringPlus (f): the two values' texts joined.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }

    public static String f(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
