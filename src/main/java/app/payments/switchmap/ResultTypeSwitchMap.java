/*
 * Builds at class load a table from b1_2 ordinals to case labels 1 to 11, published through one
 * public static final field, with the same per-entry try pattern.
 */
package app.payments.switchmap;

import Pc.b1_2;

public abstract class ResultTypeSwitchMap {

    // Enum ordinal to switch label; unmapped entries stay 0.
    public static final int[] $SwitchMap$Pc$b1_2;

    static {
        // Length follows b1_2.values(), and the highest index written is 33, so the enum needs at
        // least 34 constants for this initializer to complete.
        int[] mapping = new int[b1_2.values().length];
        try {
            s9.b_2 companion = b1_2.g;
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Ordinals 3 and 4 swap relative to their labels: ordinal 4 gets 3 and ordinal 3 gets 4.
        // Unlisted ordinals such as 10 through 18 stay 0.
        try {
            s9.b_2 companion = b1_2.g;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[6] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[7] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[8] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[9] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[19] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            s9.b_2 companion = b1_2.g;
            mapping[33] = 11;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$Pc$b1_2 = mapping;
    }
}
