/*
 * Parses a string to a Double only when FloatSyntax.PATTERN accepts it, and yields null when the
 * pattern rejects it or parseDouble throws NumberFormatException.
 */
package app.text;

public abstract class NumberParseKt extends NumberParseBase {
    public static Double parseDoubleOrNull(String str) {
        Double result = null;

        try {
            if (FloatSyntax.PATTERN.matches(str)) {
                result = Double.parseDouble(str);
            }
        } catch (NumberFormatException e) {
            result = null;
        }

        return result;
    }
}
