/*
 * A payment option that is never enabled. createToken returns null unless a subclass overrides it.
 * Subclasses supply the payment data, billing info, shipping info and reuse mode.
 */
package payment;

import Pc.A1_2;
import Pc.H1_2;
import Pc.z1_2;

public abstract class PaymentMethod2 extends PaymentOption {

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public abstract z1_2 getPaymentData();

    public abstract A1_2 getBillingInfo();

    public abstract H1_2 getShippingInfo();

    public abstract ReuseMode getReuseMode();

    @Override
    public nc.b_2 createToken(String str, boolean z) {
        return null;
    }
}
