// Kept names for the Stripe payment sheet's analytics reporter and callback as its copied code names them.
package app.payment2

typealias EventReporter = com.stripe.android.paymentsheet.analytics.EventReporter

/** A callback without arguments. */
typealias ActionCallback = () -> Any?
