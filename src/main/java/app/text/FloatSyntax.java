package app.text;

import kotlin.text.Regex;

/**
 * The syntax that Double.parseDouble accepts, so that text is only parsed when it can be: optional
 * surrounding whitespace and sign, then NaN, Infinity, a decimal number with an optional exponent,
 * or a hexadecimal number with a binary exponent, each with an optional f/F/d/D suffix.
 */
public final class FloatSyntax {
    private static final String DIGITS = "(\\p{Digit}+)";
    private static final String HEX_DIGITS = "(\\p{XDigit}+)";
    private static final String EXPONENT = "[eE][+-]?" + DIGITS;

    public static final Regex PATTERN = new Regex(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|(("
                    + "(" + DIGITS + "(\\.)?(" + DIGITS + "?)(" + EXPONENT + ")?)|"
                    + "(\\.(" + DIGITS + ")(" + EXPONENT + ")?)|"
                    + "(((0[xX]" + HEX_DIGITS + "(\\.)?)|(0[xX]" + HEX_DIGITS + "?(\\.)" + HEX_DIGITS + "))"
                    + "[pP][+-]?" + DIGITS + "))"
                    + "[fFdD]?))[\\x00-\\x20]*");

    private FloatSyntax() {
    }
}
