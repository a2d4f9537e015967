package app.payment2;

/**
 * Shared checks of the bundled encoders: the value that such an encoder is handed is of a type
 * that has no instances left, so only null passes.
 */
public final class SdkUtils {
    private SdkUtils() {
    }

    public static void requireNullValue(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
