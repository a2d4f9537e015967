/*
 * Static helpers for bounding ints and for building ProtocolError values with fixed codes and
 * messages plus caller details.
 */
package app.compose.bridge;

import errors.ProtocolError;

public abstract class ValidationErrors {
    public static int clamp(int value, int min, int max) {
        // Example: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; min is tested first.
        return value < min ? min : value > max ? max : value;
    }

    public static ProtocolError invalidFormatError(final String details) {
        return new ProtocolError(203,
                "Data element not in the required format or value is invalid as defined in Table A.1", details);
    }

    public static ProtocolError missingElementError(final String details) {
        return new ProtocolError(201,
                "A message element required as defined in Table A.1 is missing from the message.", details);
    }

}
