package payment;

import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodExtraParams;
import com.stripe.android.model.PaymentMethodOptionsParams;

/**
 * isEnabled is fixed to false for every subclass. createToken returns null unless a subclass
 * overrides it.
 */
public abstract class PaymentMethod2 extends PaymentOption {

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public abstract PaymentMethodCreateParams getPaymentData();

    public abstract PaymentMethodOptionsParams getBillingInfo();

    public abstract PaymentMethodExtraParams getShippingInfo();

    public abstract ReuseMode getReuseMode();

    @Override
    public com.stripe.android.core.strings.ResolvableString createToken(String str, boolean z) {
        return null;
    }
}
