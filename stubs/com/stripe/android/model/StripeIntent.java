// Stand-in for Stripe's intent type (StripeIntent): how a payment method may be used later (its Usage, in Stripe's order).
package com.stripe.android.model;

public interface StripeIntent {
    enum Usage {
        OnSession,
        OffSession,
        OneTime
    }
}
