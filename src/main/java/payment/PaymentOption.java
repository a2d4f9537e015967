package payment;

import android.os.Parcelable;

/**
 * The subclasses shown here return false from isEnabled and null from createToken.
 */
public abstract class PaymentOption implements Parcelable {
    public abstract boolean isEnabled();

    public abstract nc.b_2 createToken(String str, boolean z);

    /** Whether the option can be submitted as it stands: the options that are enabled. */
    public boolean isSubmittable() {
        return isEnabled();
    }

    /** An option that the rider picked: [getValue] is what it stands for. */
    public interface Selected {
        Object getValue();
    }

    /** An option that the sheet does not know. */
    public interface Unknown {
    }

    /** No option picked. */
    public static final Object None = new Object();
}
