// Kept name for kotlin's outlined string building as the app's Java code calls it: appends two texts and gives the result.
package app.dispatch2;

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
