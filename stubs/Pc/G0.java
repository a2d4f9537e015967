// Stand-in for Stripe's payment intent as its confirmation checks read it: capture method (h), status (q), id (c) and client secret (k).
package Pc;

import com.stripe.android.model.StripeIntent$Status;

public class G0 implements N2_2 {
    public final String c;
    public final B0_2 h;
    public final String k;
    public final StripeIntent$Status q;

    public G0(String id, B0_2 captureMethod, String clientSecret, StripeIntent$Status status) {
        this.c = id;
        this.h = captureMethod;
        this.k = clientSecret;
        this.q = status;
    }
}
