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

    /** The code that a card form's billing address fields get in a parcel: the constant's place plus one. */
    public static int parseBillingAddressFields(String variant) {
        return SdkUtilsKt.parseBillingAddressFields(variant).ordinal() + 1;
    }

    /** Appends the flag and the closing text, and gives the whole text. */
    public static String appendFlagAndClose(StringBuilder sb, boolean flag, String close) {
        sb.append(flag);
        sb.append(close);
        return sb.toString();
    }
}
