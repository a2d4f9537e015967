package app.payments.switchmap;

import com.stripe.android.model.PaymentMethod;

public abstract class ResultTypeSwitchMap {

    // Enum ordinal to switch label; unmapped entries stay 0.
    public static final int[] $SwitchMap$com$stripe$android$model$PaymentMethod$Type;

    static {
        // Ordinals not assigned below, such as 0 and 10 to 18, keep label 0.
        int[] mapping = new int[PaymentMethod.Type.values().length];
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[5] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[6] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[7] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[8] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[9] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            // Ordinals 19 and 33 index straight into the array, so values() needs at least 34
            // constants or class setup throws an uncaught ArrayIndexOutOfBoundsException.
            mapping[19] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            PaymentMethod.Type.Companion companion = PaymentMethod.Type.Companion;
            mapping[33] = 11;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$stripe$android$model$PaymentMethod$Type = mapping;
    }
}
