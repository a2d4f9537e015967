// Stand-in for Stripe's setup intent as its confirmation checks read it: its status (k).
package Pc;

import com.stripe.android.model.StripeIntent$Status;

public class Q1_2 implements N2_2 {
    public final StripeIntent$Status k;

    public Q1_2(StripeIntent$Status status) {
        this.k = status;
    }
}
