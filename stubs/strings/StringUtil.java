// Kept name for kotlin.jvm.internal.Intrinsics.stringPlus, the string concatenation that the app's Java code calls.
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
