/*
 * Fills a table sized to the number of b1_2 values, with 1 at index 33 and 2 at index 5. Every
 * other slot stays 0. If reading b1_2.g throws NoSuchFieldError, that write is skipped and its
 * slot also stays 0.
 */
package payment;

import Pc.b1_2;

/**
 * Switch lookup table indexed by enum ordinal.
 */
public abstract class PaymentTypeSwitchMap {
    public static final int[] selectUriType;

    static {
        int[] map = new int[b1_2.values().length];
        try {
            s9.b_2 entry = b1_2.g;
            map[33] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            s9.b_2 entry = b1_2.g;
            map[5] = 2;
        } catch (NoSuchFieldError e) {
        }
        selectUriType = map;
    }
}
