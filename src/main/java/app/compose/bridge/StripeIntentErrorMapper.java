/*
 * Checks a Pc.N2_2 intent and throws a wd exception for the first rule it breaks, or returns
 * normally; isEqual compares two ints.
 */
package app.compose.bridge;

import com.stripe.android.model.StripeIntent$Status;

public abstract class StripeIntentErrorMapper {
    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Checks run in order and the first match wins. For a Pc.G0, an h other than Automatic throws
     * wd.z_2, then a status q that Uf.n_2.z matches against Canceled, Succeeded or RequiresCapture
     * throws wd.C_2, then a null c or k throws wd.A_2.a. So a Succeeded intent with a
     * non-Automatic capture method reports wd.z_2, not wd.C_2.
     */
    public static void throwFailureFor(Pc.N2_2 $this$throwFailureFor) {
        try {
            if ($this$throwFailureFor instanceof Pc.G0) {
                Pc.G0 paymentIntent = (Pc.G0) $this$throwFailureFor;
                Pc.B0_2 automatic = Pc.B0_2.Automatic;
                Pc.B0_2 captureMethod = paymentIntent.h;
                if (captureMethod != automatic) {
                    throw new wd.z_2(captureMethod);
                }
            }
            if ($this$throwFailureFor instanceof Pc.G0) {
                Pc.G0 paymentIntent2 = (Pc.G0) $this$throwFailureFor;
                if (Uf.n_2.z((Iterable) Uf.J_2.g(new StripeIntent$Status[]{StripeIntent$Status.Canceled, StripeIntent$Status.Succeeded, StripeIntent$Status.RequiresCapture}), paymentIntent2.q)) {
                    throw new wd.C_2(((Pc.G0) $this$throwFailureFor).q);
                }
            }
            if ($this$throwFailureFor instanceof Pc.G0) {
                Pc.G0 paymentIntent3 = (Pc.G0) $this$throwFailureFor;
                if (paymentIntent3.c == null || paymentIntent3.k == null) {
                    throw wd.A_2.a;
                }
            }
            // A Pc.Q1_2 throws wd.D_2 with its k when Uf.n_2.z matches it against Canceled or
            // Succeeded; an intent matching no check returns here.
            if ((!($this$throwFailureFor instanceof Pc.Q1_2) || !Uf.n_2.z((Iterable) Uf.J_2.g(new StripeIntent$Status[]{StripeIntent$Status.Canceled, StripeIntent$Status.Succeeded}), ((Pc.Q1_2) $this$throwFailureFor).k))) {
                return;
            }
            throw new wd.D_2(((Pc.Q1_2) $this$throwFailureFor).k);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
