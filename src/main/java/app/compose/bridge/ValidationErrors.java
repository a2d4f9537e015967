package app.compose.bridge;

import com.stripe.android.stripe3ds2.transactions.ChallengeResponseParseException;

public abstract class ValidationErrors {
    /**
     * Example: clamp(15, 0, 10) is 10. If min exceeds max, any value below min still returns min.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * Always carries code 203 and the given details.
     */
    public static ChallengeResponseParseException invalidFormatError(final String details) {
        return new ChallengeResponseParseException(203,
                "Data element not in the required format or value is invalid as defined in Table A.1", details);
    }

    /**
     * Always carries code 201 and the given details.
     */
    public static ChallengeResponseParseException missingElementError(final String details) {
        return new ChallengeResponseParseException(201,
                "A message element required as defined in Table A.1 is missing from the message.", details);
    }

}
