/*
 * Builds, once at class load, a table that turns each StripeIntent$NextActionType ordinal into a
 * case label from 1 to 13, so a switch over the enum can jump on an int. The static initializer
 * fills a local array and then publishes it through the one public field.
 */
package app.payments.switchmap;

import Q8.f_2;

import com.stripe.android.model.StripeIntent$NextActionType;

public abstract class NextActionTypeSwitchMap {

    // Enum ordinal to switch label; unmapped entries stay 0.
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;

    static {
        // Sized by the enum's current constant count, so entries that are never set read as 0,
        // which matches no mapped label.
        int[] mapping = new int[StripeIntent$NextActionType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError raised while reading the
        // companion field skips only that entry and the rest of the table still fills.
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            // Labels do not follow ordinal order: for example ordinal 9 gets label 2 while ordinal
            // 0 gets label 5, so callers must index by ordinal and never by label.
            mapping[9] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[10] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[11] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[0] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[3] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[4] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[5] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[6] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[7] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[8] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            f_2 companion = StripeIntent$NextActionType.b;
            mapping[12] = 13;
        } catch (NoSuchFieldError ignored) {}
        // Assigned only after every entry is written, so readers of the final field see the
        // finished table.
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = mapping;
    }
}
