/*
 * Static test of whether a double holds an exact whole number, done by reading its exponent and
 * significand bits directly.
 */
package mathutil;

public abstract class DoubleUtils {
    public static final int NONE = 0;

    static {
        Math.log(2.0d);
    }

    // True when the value is finite and has no fractional part.
    public static boolean isLossless(double input) {
        int exponent = Math.getExponent(input);
        boolean result = false;
        // Infinity and NaN report an exponent above 1023, so they return false.
        if (exponent <= 1023) {
            if (input != 0.0d) {
                if (!(Math.getExponent(input) <= 1023)) {
                    throw new IllegalArgumentException("not a normal value");
                }
                int valueExponent = Math.getExponent(input);
                long significand = Double.doubleToRawLongBits(input) & 4503599627370495L;
                // Counts the fraction bits the value uses: 52 minus the trailing zeros of the
                // significand, with the implicit leading bit added for normal values and
                // subnormals shifted instead. More used bits than the exponent means a fractional
                // part. Example: 1.5 has exponent 0 and one used bit, so the result is false; 3.0
                // has exponent 1 and one used bit, so it is true.
                if (52 - Long.numberOfTrailingZeros(valueExponent == -1023 ? significand << 1 : significand | 4503599627370496L) > Math.getExponent(input)) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }
}
