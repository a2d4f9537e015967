// Kept names for Stripe's billing details collection settings as the shrunk code reads them: a = name, b = phone, c = email, d = address.
package app.recorder.media

import com.stripe.android.paymentsheet.PaymentSheet

val PaymentSheet.BillingDetailsCollectionConfiguration.a: Int get() = name

val PaymentSheet.BillingDetailsCollectionConfiguration.b: Int get() = phone

val PaymentSheet.BillingDetailsCollectionConfiguration.c: Int get() = email

val PaymentSheet.BillingDetailsCollectionConfiguration.d: Int get() = address
