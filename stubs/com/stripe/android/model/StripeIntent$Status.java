// Stand-in for Stripe's intent status (StripeIntent.Status), under the binary name by which the app's Java code imports it.
package com.stripe.android.model;

public enum StripeIntent$Status {
    Canceled,
    Succeeded,
    RequiresCapture
}
