// Kept name for the string concatenation that the shrunk code outlined: a builder's text, a number and a closing text.
package util;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static String appendLast(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
