// Kept names for Stripe's model classes (com.stripe.android.model) as the app's shrunk code names them.
package Pc

typealias m_2 = com.stripe.android.model.ConfirmPaymentIntentParams
