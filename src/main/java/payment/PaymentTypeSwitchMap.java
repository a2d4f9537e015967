package payment;

import com.stripe.android.model.PaymentMethod;

/**
 * Switch lookup table indexed by enum ordinal.
 */
public abstract class PaymentTypeSwitchMap {
    public static final int[] selectUriType;

    static {
        // The length follows PaymentMethod.Type.values(). Slots not set below stay 0, and so does a slot whose
        // field lookup fails.
        int[] map = new int[PaymentMethod.Type.values().length];
        try {
            s9.b_2 entry = PaymentMethod.Type.g;
            map[33] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            s9.b_2 entry = PaymentMethod.Type.g;
            map[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        selectUriType = map;
    }
}
